package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$tx_report extends AFunction {
}
