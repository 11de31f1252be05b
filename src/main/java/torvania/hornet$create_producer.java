/*
 * Opens a producer on session that sends to address, rethrowing any checked exception undeclared.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

/** create-producer: a producer sending to address. */
public final class hornet$create_producer extends AFunction {

    public Object invoke(Object session, Object address) {
        try {
            // address must be a String, or the cast fails.
            return ((ClientSession)session).createProducer((String)address);
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
