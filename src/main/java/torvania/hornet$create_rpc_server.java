package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class hornet$create_rpc_server extends AFunction {
}
