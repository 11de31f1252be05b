package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$submit_data_script extends AFunction {
}
