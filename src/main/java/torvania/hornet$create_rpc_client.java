package torvania;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.UUID;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;
import torvania.hornet.RpcClient;
import torvania.hornet.RpcServer;

/**
 * create-rpc-client: an RpcClient sending to request-address and reading the replies to its own
 * requests from a new temporary queue bound to response-address.
 */
public final class hornet$create_rpc_client extends RestFn {

    static final Var createProducer = RT.var("torvania.hornet", "create-producer");
    static final Var createConsumer = RT.var("torvania.hornet", "create-consumer");
    static final Var createSerializer = RT.var("torvania.hornet", "create-serializer");
    static final Var createDeserializer = RT.var("torvania.hornet", "create-deserializer");
    static final Keyword readHandlers = Keyword.intern("read-handlers");
    static final Keyword writeHandlers = Keyword.intern("write-handlers");

    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object session, Object requestAddress, Object responseAddress, Object rest) {
        Object opts = RT.first(rest);
        // The queue takes only replies whose id starts with its name, those to this client's requests.
        String queue = UUID.randomUUID().toString();
        hornet$create_temporary_queue.create(session, responseAddress, queue, RpcServer.ID + " LIKE '" + queue + "%'");
        return new RpcClient((ClientSession)session,
            (ClientProducer)((IFn)createProducer.getRawRoot()).invoke(session, requestAddress),
            (ClientConsumer)((IFn)createConsumer.getRawRoot()).invoke(session, queue),
            (IFn)((IFn)createSerializer.getRawRoot()).invoke(RT.get(opts, writeHandlers)),
            (IFn)((IFn)createDeserializer.getRawRoot()).invoke(RT.get(opts, readHandlers)));
    }
}
