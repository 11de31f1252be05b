package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$delete_database extends AFunction {
}
