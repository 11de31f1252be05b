package torvania.peer;

import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import torvania.Connection;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * A connection to a database of the transactor, over the state of create-connection-state:
 * transactions queue up for its sender thread, and db is the newest value the state holds.
 */
public class RemoteConnection implements Connection {

    static final Keyword db = Keyword.intern("db");
    static final Keyword unsentUpdatesQueue = Keyword.intern("unsent-updates-queue");

    final Object state;

    public RemoteConnection(Object state) {
        this.state = state;
    }

    public Object db() {
        return ((IDeref)RT.get(state, db)).deref();
    }

    /** Queues [txData future], waiting while the queue is full; the sender completes the future. */
    public Future transact(List txData) {
        CompletableFuture future = new CompletableFuture();
        try {
            ((BlockingQueue)RT.get(state, unsentUpdatesQueue)).put(RT.vector(txData, future));
        }
        catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        return future;
    }
}
