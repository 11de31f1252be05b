package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$get_connection extends AFunction {
}
