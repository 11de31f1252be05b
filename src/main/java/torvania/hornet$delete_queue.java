/*
 * Deletes the named queue through session and returns nil, rethrowing checked failures undeclared.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

/** delete-queue: deletes the queue named queue. */
public final class hornet$delete_queue extends AFunction {

    public Object invoke(Object session, Object queue) {
        try {
            ((ClientSession)session).deleteQueue((String)queue);
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // Returns nil because deleteQueue gives no result.
        return null;
    }
}
