/*
 * Builds a sending function around a session and a producer. Each call creates a new message,
 * writes every element of the given collection into it with fressian's write-object through a
 * writer made from the handler lookup, and then sends it.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.ClientProducer;

/**
 * fressian-producer: a function that writes every object of a collection into one message and sends
 * it with hornet-producer.
 */
public final class hornet$fressian_producer extends AFunction {

    static final Var createMessage = RT.var("torvania.hornet", "create-message");
    static final Var writeObject = RT.var("clojure.data.fressian", "write-object");

    public Object invoke(Object hornetSession, Object hornetProducer, Object writeHandlers) {
        // The handler lookup is built once here and shared by every message the returned function
        // sends.
        Object lookup = hornet$create_serializer.lookup(writeHandlers);
        return new AFunction() {
            public Object invoke(Object coll) {
                Object msg = ((IFn)createMessage.getRawRoot()).invoke(hornetSession, false);
                Object writer = hornet$create_fressian_message.writer(msg, lookup);
                // An empty or nil collection gives a null seq, so the loop writes nothing and an
                // empty message is still sent.
                for (ISeq s = RT.seq(coll); s != null; s = s.next()) ((IFn)writeObject.getRawRoot()).invoke(writer, s.first());
                try {
                    ((ClientProducer)hornetProducer).send((ClientMessage)msg);
                }
                catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        };
    }
}
