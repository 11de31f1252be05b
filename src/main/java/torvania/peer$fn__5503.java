package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$fn__5503 extends AFunction {
}
