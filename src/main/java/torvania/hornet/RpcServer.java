package torvania.hornet;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;

/**
 * The message handler of create-rpc-server: reads each request, calls handler on it and sends the
 * result, or {:torvania.hornet/error message} when handler throws or its result can't be
 * written, to the response address under the request's id.
 */
public final class RpcServer extends AFunction {

    /**
     * The string property holding a request's id, copied onto its reply. A client's queue filter
     * names it, so it is written as a filter identifier.
     */
    public static final String ID = "torvania_hornet_rpc_id";
    public static final Keyword ERROR = Keyword.intern("torvania.hornet", "error");

    final ClientSession session;
    final ClientProducer producer;
    final IFn handler;
    final IFn serializer;
    final IFn deserializer;

    public RpcServer(ClientSession session, ClientProducer producer, IFn handler, IFn serializer, IFn deserializer) {
        this.session = session;
        this.producer = producer;
        this.handler = handler;
        this.serializer = serializer;
        this.deserializer = deserializer;
    }

    public Object invoke(Object request) {
        ClientMessage reply;
        try {
            reply = (ClientMessage)serializer.invoke(session, handler.invoke(deserializer.invoke(request)));
        }
        catch (Throwable e) {
            reply = (ClientMessage)serializer.invoke(session, RT.map(ERROR, e.getMessage()));
        }
        reply.putStringProperty(ID, ((ClientMessage)request).getStringProperty(ID));
        try {
            producer.send(reply);
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
