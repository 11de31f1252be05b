package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientMessage;

/** take of ClientConsumer: blocks for the next message, acknowledges and returns it. */
public final class hornet$fn__3422 extends AFunction {

    public Object invoke(Object consumer) {
        try {
            ClientMessage m = ((ClientConsumer)consumer).receive();
            m.acknowledge();
            return m;
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
