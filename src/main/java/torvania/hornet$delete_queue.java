package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$delete_queue extends AFunction {
}
