package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$output_stream extends AFunction {
}
