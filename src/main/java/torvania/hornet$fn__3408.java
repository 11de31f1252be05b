package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$fn__3408 extends AFunction {
}
