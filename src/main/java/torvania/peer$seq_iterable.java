package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$seq_iterable extends AFunction {
}
