package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$fn__5514 extends AFunction {
}
