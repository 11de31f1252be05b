package torvania;

import clojure.lang.AFunction;
import torvania.common.SoftLimitedCache;

/**
 * soft-limited-cache: a new ConcurrentMap whose values the collector may drop under memory
 * pressure; a dropped entry reads as absent.
 */
public final class common$soft_limited_cache extends AFunction {

    public Object invoke() {
        return new SoftLimitedCache();
    }
}
