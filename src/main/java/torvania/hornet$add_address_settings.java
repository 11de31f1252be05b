package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$add_address_settings extends AFunction {
}
