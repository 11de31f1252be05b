/*
 * Installs a message handler on a consumer that passes each incoming message to the given function
 * and acknowledges it afterwards.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.MessageHandler;

/** set-handler: makes consumer call handler with each message, then acknowledge it. */
public final class hornet$set_handler extends AFunction {

    public Object invoke(Object consumer, Object handler) {
        try {
            ((ClientConsumer)consumer).setMessageHandler(new MessageHandler() {
                public void onMessage(ClientMessage msg) {
                    ((IFn)handler).invoke(msg);
                    // Acknowledgement comes only after handler returns; if handler throws, the
                    // exception leaves onMessage before acknowledge is reached.
                    try {
                        msg.acknowledge();
                    }
                    catch (Exception e) {
                        throw Util.sneakyThrow(e);
                    }
                }
            });
        }
        catch (Exception e) {
            // The checked exception from setMessageHandler is rethrown unchecked.
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
