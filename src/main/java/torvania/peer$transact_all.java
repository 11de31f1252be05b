package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$transact_all extends AFunction {
}
