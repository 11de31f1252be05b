package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$input_stream extends AFunction {
}
