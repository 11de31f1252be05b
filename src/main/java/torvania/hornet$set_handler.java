package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$set_handler extends AFunction {
}
