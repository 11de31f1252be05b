package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$read_batch extends AFunction {
}
