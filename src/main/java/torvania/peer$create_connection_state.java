/*
 * Sets up a peer's link to the transactor: a session factory, a request session with an RPC
 * client, the database loaded over RPC, and a second session consuming a per-database notification
 * queue. Every db the transactor publishes, and the :db-after of every transaction reply, goes to
 * notification-handler together with the returned state map. A daemon thread sends the queued
 * transactions.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientSession;
import org.hornetq.api.core.client.ClientSessionFactory;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;

/**
 * create-connection-state: connects to the transactor of cluster-conf and loads its database.
 * notification-handler gets [state db] for each db the transactor publishes and for the
 * :db-after of each reply. A daemon thread sends the transactions of unsent-updates-queue, one
 * at a time, and completes their futures. Returns the state map; :db holds an atom of the db.
 */
public final class peer$create_connection_state extends AFunction {

    static final Var loadDb = RT.var("torvania.peer", "load-db");
    static final Var rpcRequest = RT.var("torvania.hornet", "rpc-request");
    static final Var createTemporaryQueue = RT.var("torvania.hornet", "create-temporary-queue");
    static final Var createConsumer = RT.var("torvania.hornet", "create-consumer");
    static final Var setHandler = RT.var("torvania.hornet", "set-handler");
    static final Var readBatch = RT.var("torvania.hornet", "read-batch");
    static final Keyword dbName = Keyword.intern("db-name");
    static final Keyword loadDbRequest = Keyword.intern("load-db");
    static final Keyword transact = Keyword.intern("transact");
    static final Keyword dbAfter = Keyword.intern("db-after");
    static final Keyword db = Keyword.intern("db");
    static final Keyword unsentUpdates = Keyword.intern("unsent-updates-queue");
    static final Keyword sessionFactory = Keyword.intern("session-factory");
    static final Keyword sessionKey = Keyword.intern("session");
    static final Keyword notifySessionKey = Keyword.intern("notify-session");
    static final Keyword rpcClient = Keyword.intern("rpc-client");
    static final Keyword consumerKey = Keyword.intern("consumer");

    public Object invoke(Object clusterConf, final Object unsentUpdatesQueue, final Object notificationHandler) {
        final Object name = RT.get(clusterConf, dbName);
        ClientSessionFactory factory = peer$send_admin_request_to_common_transactor.sessionFactory(clusterConf);
        ClientSession session = peer$send_admin_request_to_common_transactor.session(factory, clusterConf);
        final Object client = peer$send_admin_request_to_common_transactor.rpcClient(session);
        // The handler gets a session of its own, as HornetQ sessions serve one thread at a time. The
        // queue is bound before the load, so a db published while it runs waits there.
        ClientSession notifySession = peer$send_admin_request_to_common_transactor.session(factory, clusterConf);
        // The queue name is torvania.notify. followed by the db name, so a database named orders
        // uses torvania.notify.orders.
        Object queue = ((IFn)createTemporaryQueue.getRawRoot()).invoke(notifySession, "torvania.notify." + name);
        // load-db gets the client and a function that sends [:load-db id] through rpc-request.
        // rpc-request locks the client, so these calls and the sender thread's transactions take
        // turns.
        Object value = ((IFn)loadDb.getRawRoot()).invoke(client, new AFunction() {
            public Object invoke(Object conn, Object id) {
                return ((IFn)rpcRequest.getRawRoot()).invoke(conn, RT.vector(loadDbRequest, id));
            }
        }, name);
        // The handler is attached only after the state map exists, because every notification is
        // handed to notification-handler together with that map.
        Object consumer = ((IFn)createConsumer.getRawRoot()).invoke(notifySession, queue);
        final Object state = RT.map(db, new Atom(value), unsentUpdates, unsentUpdatesQueue, sessionFactory, factory,
                sessionKey, session, rpcClient, client, notifySessionKey, notifySession, consumerKey, consumer);
        ((IFn)setHandler.getRawRoot()).invoke(consumer, new AFunction() {
            public Object invoke(Object msg) {
                // A message may carry several dbs; read-batch decodes all of them with no extra
                // read handlers, and each reaches the handler in message order.
                for (Object published : (List)((IFn)readBatch.getRawRoot()).invoke(msg, null))
                    ((IFn)notificationHandler).invoke(state, published);
                return null;
            }
        });
        Thread sender = new Thread(new AFunction() {
            public Object invoke() {
                while (true) {
                    Object item;
                    try {
                        // take blocks until an item arrives, and an interrupt ends the thread.
                        item = ((BlockingQueue)unsentUpdatesQueue).take();
                    }
                    catch (InterruptedException e) {
                        return null;
                    }
                    // Each item is a pair: element 0 is the transaction data to send, and element
                    // 1 is the future to complete.
                    CompletableFuture future = (CompletableFuture)RT.nth(item, 1);
                    try {
                        // The request is [:transact [db-name tx-data]]. The report's :db-after
                        // goes to the handler before the future completes, so a caller woken by
                        // the future runs after the handler has run.
                        Object report = ((IFn)rpcRequest.getRawRoot()).invoke(client, RT.vector(transact, RT.vector(name, RT.nth(item, 0))));
                        ((IFn)notificationHandler).invoke(state, RT.get(report, dbAfter));
                        future.complete(report);
                    }
                    catch (Throwable e) {
                        // Any failure, whether from the RPC, an error reply thrown as ex-info, or
                        // the handler, fails only this item's future, and the loop moves on to the
                        // next item.
                        future.completeExceptionally(e);
                    }
                }
            }
        });
        sender.setDaemon(true);
        sender.start();
        return state;
    }
}
