package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$fressian_producer extends AFunction {
}
