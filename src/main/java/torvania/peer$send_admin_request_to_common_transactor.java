package torvania;

import clojure.lang.AFunction;

/** SKELETON: to be written. */
public final class peer$send_admin_request_to_common_transactor extends AFunction {
}
