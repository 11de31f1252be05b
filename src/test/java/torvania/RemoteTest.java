/*
 * Runs the remote side of torvania.peer over tcp against a transactor that is loaded from
 * stubs/transactor.clj and started in-process on a free port. Each test uses its own database name
 * because all tests share one server. connect-uri returns a connection cached per uri.
 * create-connection builds a separate connection from a cluster conf, and that connection learns
 * of other connections' transactions asynchronously. The server is shut down after all tests.
 */
package torvania;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import org.hornetq.api.core.HornetQException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** The remote part of torvania.peer against the transactor stand-in. */
class RemoteTest {

    static final String KEY = "remote-test-key";
    /**
     * Keywords built once to read the Clojure maps that connections return.
     */
    static final Keyword T = Keyword.intern("t"), DATOMS = Keyword.intern("datoms"), DB_AFTER = Keyword.intern("db-after");
    static int port;
    static Object server;

    static IFn peer(String name) {
        return Clojure.var("torvania.peer", name);
    }

    /**
     * The key query parameter becomes the peer access key that the transactor checks.
     */
    static String uri(String name, String key) {
        return "torvania:tcp://localhost:" + port + "/" + name + "?key=" + key;
    }

    static String uri(String name) {
        return uri(name, KEY);
    }

    @BeforeAll
    static void startTransactor() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("torvania.peer"));
        Clojure.var("clojure.core", "load-file").invoke("stubs/transactor.clj");
        // Binding port 0 lets the OS choose a free port; the socket is closed before start so that
        // the transactor can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = Clojure.var("torvania.stubs.transactor", "start").invoke("localhost", port, KEY);
    }

    /**
     * Waits at most ten seconds for the asynchronous shutdown to finish.
     */
    @AfterAll
    static void stopTransactor() throws Exception {
        ((Future)Clojure.var("torvania.common", "async-shutdown").invoke(server)).get(10, TimeUnit.SECONDS);
    }

    /**
     * After the rename, remote-admin no longer exists, so deleting it returns false while deleting
     * remote-admin2 succeeds.
     */
    @Test
    void adminRequestsReturnTheTransactorsAnswers() {
        assertEquals(true, peer("create-database").invoke(uri("remote-admin")));
        assertEquals(false, peer("create-database").invoke(uri("remote-admin")));
        assertEquals(true, peer("rename-database").invoke(uri("remote-admin"), "remote-admin2"));
        assertEquals(false, peer("delete-database").invoke(uri("remote-admin")));
        assertEquals(true, peer("delete-database").invoke(uri("remote-admin2")));
    }

    @Test
    void remoteConnectionTransactsAndHearsOthersTransactions() throws Exception {
        String uri = uri("remote-conn");
        peer("create-database").invoke(uri);
        Connection conn = (Connection)peer("connect-uri").invoke(uri);
        assertSame(conn, peer("connect-uri").invoke(uri));
        // A fresh connection built from the cluster conf, distinct from conn, which still sees the
        // empty database at t 0.
        Connection other = (Connection)peer("create-connection").invoke(peer("db-uri->cluster-conf").invoke(uri));
        assertEquals(0L, ((Map)other.db()).get(T));

        Map report = (Map)conn.transact((List)Clojure.read("[[:db/add 1 :name \"ann\"]]")).get(10, TimeUnit.SECONDS);
        Map after = (Map)report.get(DB_AFTER);
        assertEquals(1L, after.get(T));
        assertEquals(Set.of(List.of(1L, Keyword.intern("name"), "ann")), after.get(DATOMS));
        assertEquals(after, conn.db());

        // Polls every 20 ms for up to ten seconds, since other receives conn's transaction
        // asynchronously.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!after.equals(other.db()) && System.nanoTime() < deadline) Thread.sleep(20);
        assertEquals(after, other.db());
    }

    /**
     * The rejection arrives as an ExecutionException wrapping ExceptionInfo. The connection stays
     * usable, and the next report has t 1, so the rejected transaction did not advance the basis.
     */
    @Test
    void rejectedTransactionFailsItsFutureOnly() throws Exception {
        String uri = uri("remote-bad");
        peer("create-database").invoke(uri);
        Connection conn = (Connection)peer("connect-uri").invoke(uri);
        Future bad = conn.transact((List)Clojure.read("[[:db/frob 1 :name \"x\"]]"));
        assertInstanceOf(ExceptionInfo.class, assertThrows(ExecutionException.class, () -> bad.get(10, TimeUnit.SECONDS)).getCause());
        Map report = (Map)conn.transact((List)Clojure.read("[{:db/id 2 :name \"bo\"}]")).get(10, TimeUnit.SECONDS);
        assertEquals(1L, ((Map)report.get(DB_AFTER)).get(T));
    }

    /**
     * An absent database fails in the peer with ExceptionInfo, but a wrong key fails in the
     * HornetQ messaging layer.
     */
    @Test
    void connectingIsRefusedForAnAbsentDatabaseOrAWrongKey() {
        assertThrows(ExceptionInfo.class, () -> peer("connect-uri").invoke(uri("remote-absent")));
        peer("create-database").invoke(uri("remote-key"));
        assertThrows(HornetQException.class, () -> peer("connect-uri").invoke(uri("remote-key", "wrong")));
    }
}
