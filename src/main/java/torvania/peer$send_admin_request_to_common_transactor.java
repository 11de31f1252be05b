package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.api.core.HornetQException;
import org.hornetq.api.core.client.ClientSession;
import org.hornetq.api.core.client.ClientSessionFactory;
import org.hornetq.api.core.client.ServerLocator;

/**
 * send-admin-request-to-common-transactor: sends [request arg] to the transactor of cluster-conf
 * over a session of its own, closed after with its factory and locator, and returns the reply.
 */
public final class peer$send_admin_request_to_common_transactor extends AFunction {

    static final String REQUESTS = "torvania.transactor.requests";
    static final String RESPONSES = "torvania.transactor.responses";
    static final Var nettyConnectorFactory = RT.var("torvania.hornet", "netty-connector-factory");
    static final Var createConnector = RT.var("torvania.hornet", "create-connector");
    static final Var createSessionFactory = RT.var("torvania.hornet", "create-session-factory");
    static final Var startSession = RT.var("torvania.hornet", "start-session");
    static final Var createRpcClient = RT.var("torvania.hornet", "create-rpc-client");
    static final Var rpcRequest = RT.var("torvania.hornet", "rpc-request");
    static final Keyword host = Keyword.intern("host");
    static final Keyword port = Keyword.intern("port");
    static final Keyword peerAccessKey = Keyword.intern("peer-access-key");

    /** A session factory connected to the transactor at the host and port of cluster-conf. */
    static ClientSessionFactory sessionFactory(Object clusterConf) {
        Object connector = ((IFn)createConnector.getRawRoot()).invoke(nettyConnectorFactory.getRawRoot(), host, RT.get(clusterConf, host), port, RT.get(clusterConf, port));
        return (ClientSessionFactory)((IFn)createSessionFactory.getRawRoot()).invoke(connector);
    }

    /** A started session of factory, logged in with the access key of cluster-conf. */
    static ClientSession session(Object factory, Object clusterConf) {
        return (ClientSession)((IFn)startSession.getRawRoot()).invoke(factory, peerAccessKey, RT.get(clusterConf, peerAccessKey));
    }

    /** An rpc client on the transactor's request and response addresses. */
    static Object rpcClient(Object session) {
        return ((IFn)createRpcClient.getRawRoot()).invoke(session, REQUESTS, RESPONSES);
    }

    public Object invoke(Object clusterConf, Object request, Object arg) {
        ClientSessionFactory factory = sessionFactory(clusterConf);
        try (ServerLocator locator = factory.getServerLocator(); factory; ClientSession session = session(factory, clusterConf)) {
            return ((IFn)rpcRequest.getRawRoot()).invoke(rpcClient(session), RT.vector(request, arg));
        }
        catch (HornetQException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
