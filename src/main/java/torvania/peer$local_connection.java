package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$local_connection extends AFunction {
}
