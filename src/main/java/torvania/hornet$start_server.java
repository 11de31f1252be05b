package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$start_server extends AFunction {
}
