/*
 * Builds a RemoteConnection over connection state that gets a queue bounded by MAX_UNSENT_QUEUE
 * for unsent updates, plus a handler that advances the state's db atom. The handler keeps
 * whichever db has the greater :t, so neither a reply nor a notification can move the db to a
 * lower :t.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.peer.RemoteConnection;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * create-connection: a RemoteConnection to the database of cluster-conf. Its state keeps the
 * newest db it hears of, by :t, from replies and notifications alike.
 */
public final class peer$create_connection extends AFunction {

    static final Var createConnectionState = RT.var("torvania.peer", "create-connection-state");
    static final Var maxUnsentQueue = RT.var("torvania.peer", "MAX_UNSENT_QUEUE");
    static final Keyword db = Keyword.intern("db");
    static final Keyword t = Keyword.intern("t");

    public Object invoke(Object clusterConf) {
        Object queue = new LinkedBlockingQueue(RT.intCast(maxUnsentQueue.getRawRoot()));
        Object handler = new AFunction() {
            public Object invoke(Object state, final Object newDb) {
                return ((Atom)RT.get(state, db)).swap(new AFunction() {
                    public Object invoke(Object current) {
                        // Ties keep the current db: with both at t 5 the atom is unchanged, while
                        // a new db at t 6 replaces one at t 5.
                        return Numbers.gt(RT.get(newDb, t), RT.get(current, t)) ? newDb : current;
                    }
                });
            }
        };
        return new RemoteConnection(((IFn)createConnectionState.getRawRoot()).invoke(clusterConf, queue, handler));
    }
}
