package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$rpc_request extends AFunction {
}
