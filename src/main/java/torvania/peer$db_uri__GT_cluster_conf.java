package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$db_uri__GT_cluster_conf extends AFunction {
}
