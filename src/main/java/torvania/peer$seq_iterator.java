package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$seq_iterator extends AFunction {
}
