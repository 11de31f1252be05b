package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$default_peer_settings extends AFunction {
}
