/*
 * Creates a client message of session with one of three arities: durable alone; type and durable;
 * or type, durable, expiration, timestamp and priority.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.hornetq.api.core.client.ClientSession;

/**
 * create-message: a new message of session, optionally with type, expiration, timestamp and
 * priority.
 */
public final class hornet$create_message extends AFunction {

    public Object invoke(Object session, Object durable) {
        // booleanCast treats only nil and false as false.
        return ((ClientSession)session).createMessage(RT.booleanCast(durable));
    }

    public Object invoke(Object session, Object messageType, Object durable) {
        // byteCast throws when messageType lies outside -128 to 127.
        return ((ClientSession)session).createMessage(RT.byteCast(messageType), RT.booleanCast(durable));
    }

    public Object invoke(Object session, Object messageType, Object durable, Object expiration, Object timestamp, Object priority) {
        // Expiration and timestamp are cast to long, and priority to byte with the same range
        // check.
        return ((ClientSession)session).createMessage(RT.byteCast(messageType), RT.booleanCast(durable), RT.longCast(expiration), RT.longCast(timestamp), RT.byteCast(priority));
    }
}
