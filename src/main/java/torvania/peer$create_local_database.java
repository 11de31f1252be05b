package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$create_local_database extends AFunction {
}
