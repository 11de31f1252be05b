/*
 * Sets up a request/response server. It binds a new temporary queue to the request address, opens
 * a consumer on it and installs an RpcServer as that consumer's handler, which replies through a
 * producer on the response address. It reuses create-rpc-client's vars and option keys for the
 * producer, serializer and deserializer.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;
import torvania.hornet.RpcServer;

/**
 * create-rpc-server: a consumer of a new temporary queue bound to request-address that answers each
 * request with handler to response-address.
 */
public final class hornet$create_rpc_server extends RestFn {

    /**
     * The producer, serializer and deserializer vars and the handler keys are read from
     * create-rpc-client's static fields.
     */
    static final Var createTemporaryQueue = RT.var("torvania.hornet", "create-temporary-queue");
    static final Var createConsumer = RT.var("torvania.hornet", "create-consumer");
    static final Var setHandler = RT.var("torvania.hornet", "set-handler");

    public int getRequiredArity() { return 4; }

    protected Object doInvoke(Object session, Object requestAddress, Object responseAddress, Object handler, Object rest) {
        // Only the first rest argument is read, as an options map. With none, opts is nil and both
        // lookups use only the clojure default handlers.
        Object opts = RT.first(rest);
        // The queue has no filter, so it takes every message sent to the request address.
        Object queue = ((IFn)createTemporaryQueue.getRawRoot()).invoke(session, requestAddress);
        // The consumer gets create-consumer's defaults for window size, rate and browse.
        Object consumer = ((IFn)createConsumer.getRawRoot()).invoke(session, queue);
        ((IFn)setHandler.getRawRoot()).invoke(consumer, new RpcServer((ClientSession)session,
            (ClientProducer)((IFn)hornet$create_rpc_client.createProducer.getRawRoot()).invoke(session, responseAddress), (IFn)handler,
            (IFn)((IFn)hornet$create_rpc_client.createSerializer.getRawRoot()).invoke(RT.get(opts, hornet$create_rpc_client.writeHandlers)),
            (IFn)((IFn)hornet$create_rpc_client.createDeserializer.getRawRoot()).invoke(RT.get(opts, hornet$create_rpc_client.readHandlers))));
        return consumer;
    }
}
