/*
 * Keeps one connection per distinct cluster configuration: callers passing equal clusterConf maps
 * share the object the first of them created, because the cache matches keys by equals.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ConcurrentMap;

/**
 * get-connection: the cached connection for cluster-conf, made with create-connection when absent.
 */
public final class peer$get_connection extends AFunction {

    static final Var connectionLock = RT.var("torvania.peer", "connection-lock");
    static final Var connectionCache = RT.var("torvania.peer", "connection-cache");
    static final Var createConnection = RT.var("torvania.peer", "create-connection");

    public Object invoke(Object clusterConf) {
        // Holding the lock across get, create and put keeps two callers with equal confs from both
        // creating a connection; if create-connection throws, nothing is cached and the next call
        // tries again.
        synchronized (connectionLock.getRawRoot()) {
            ConcurrentMap cache = (ConcurrentMap)connectionCache.getRawRoot();
            Object conn = cache.get(clusterConf);
            if (conn == null) {
                conn = ((IFn)createConnection.getRawRoot()).invoke(clusterConf);
                cache.put(clusterConf, conn);
            }
            return conn;
        }
    }
}
