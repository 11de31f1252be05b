package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$api_configure_peer extends AFunction {
}
