package torvania.hornet;

import clojure.lang.IFn;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;

/**
 * What create-rpc-client returns: the session, a producer to the request address, a consumer of
 * the replies, and the serializer and deserializer that rpc-request uses with them.
 */
public final class RpcClient {

    public final ClientSession session;
    public final ClientProducer producer;
    public final ClientConsumer consumer;
    public final IFn serializer;
    public final IFn deserializer;

    public RpcClient(ClientSession session, ClientProducer producer, ClientConsumer consumer, IFn serializer, IFn deserializer) {
        this.session = session;
        this.producer = producer;
        this.consumer = consumer;
        this.serializer = serializer;
        this.deserializer = deserializer;
    }
}
