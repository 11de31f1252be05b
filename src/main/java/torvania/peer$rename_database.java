package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$rename_database extends AFunction {
}
