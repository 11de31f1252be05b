package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$create_connection_state extends AFunction {
}
