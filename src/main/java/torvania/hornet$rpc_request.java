package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Map;
import java.util.UUID;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.core.client.impl.ClientConsumerInternal;
import torvania.hornet.RpcClient;
import torvania.hornet.RpcServer;

/**
 * rpc-request: sends request under a new id, prefixed with the name of the client's reply queue,
 * and returns the object of the reply with that id, skipping any other; one request at a time per
 * client. Throws ex-info with the handler's message when it threw.
 */
public final class hornet$rpc_request extends AFunction {

    static final Var take = RT.var("torvania.queue", "take");

    public Object invoke(Object conn, Object request) {
        RpcClient c = (RpcClient)conn;
        synchronized (c) {
            String id = ((ClientConsumerInternal)c.consumer).getQueueName() + "/" + UUID.randomUUID();
            ClientMessage msg = (ClientMessage)c.serializer.invoke(c.session, request);
            msg.putStringProperty(RpcServer.ID, id);
            try {
                c.producer.send(msg);
            }
            catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
            while (true) {
                ClientMessage reply = (ClientMessage)((IFn)take.getRawRoot()).invoke(c.consumer);
                if (!id.equals(reply.getStringProperty(RpcServer.ID))) continue;
                Object result = c.deserializer.invoke(reply);
                if (result instanceof Map && ((Map)result).containsKey(RpcServer.ERROR)) {
                    throw new ExceptionInfo((String)((Map)result).get(RpcServer.ERROR), (IPersistentMap)result);
                }
                return result;
            }
        }
    }
}
