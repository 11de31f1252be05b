/*
 * Exercises the local side of the Clojure namespace torvania.peer from JUnit by resolving its vars
 * by name through the Clojure Java API. The namespace is required once before any test. Small
 * helpers then invoke a var with one or two arguments, read EDN literals to compare results
 * against, and look up keyword keys in returned maps. Transactions go through transact, and its
 * Future is awaited to get the report map. Each test uses its own memory database names, such as
 * alpha, tx and script, while all tests share the one loaded namespace.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import torvania.domain.Caches;
import torvania.peer.ConfigurationImpl;

/** The local part of torvania.peer: configuration, memory databases, transactions, uris. */
class PeerTest {

    /**
     * Runs once before any test; until torvania.peer is required, its vars are unbound and every
     * invoke below would throw.
     */
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("torvania.peer"));
    }

    /**
     * Handles only one or two arguments: a single argument uses invoke(a), and any other count
     * passes just the first two.
     */
    static Object call(String name, Object... args) {
        IFn f = Clojure.var("torvania.peer", name);
        return args.length == 1 ? f.invoke(args[0]) : f.invoke(args[0], args[1]);
    }

    static Object read(String s) {
        return Clojure.read(s);
    }

    /**
     * Prefixes a colon so that "db-after" is read as the keyword :db-after, which is how the peer
     * keys its maps.
     */
    static Object get(Object map, String key) {
        return ((Map)map).get(Clojure.read(":" + key));
    }

    /**
     * Blocks until the Future returned by transact completes and yields the transaction report
     * map.
     */
    static Object report(Object conn, String tx) throws Exception {
        return ((Future)call("transact", conn, read(tx))).get();
    }

    /**
     * Repeating identical sizes still returns true, but different sizes return false, so the first
     * sizes stick. With an empty configuration atom, get-caches falls back to a half and a quarter
     * of the JVM's max memory, e.g. 512 MiB and 256 MiB for a 1 GiB heap.
     */
    @Test
    void peerConfigurationTakesTheFirstSizesOnly() {
        assertEquals(true, call("api-configure-peer", 1000L, 500L));
        assertEquals(true, call("api-configure-peer", 1000L, 500L));
        assertEquals(false, call("api-configure-peer", 2000L, 500L));
        // Reads the peer's global configuration by dereferencing the var, so it sees the sizes the
        // calls above recorded.
        Caches caches = (Caches)call("get-caches", ((IDeref)Clojure.var("torvania.peer", "peer-configuration")).deref());
        assertEquals(1000L, caches.heapCacheBytes);
        assertEquals(500L, caches.segmentCacheBytes);
        Caches defaults = (Caches)call("get-caches", new ConfigurationImpl(new Atom(null)));
        assertEquals(Runtime.getRuntime().maxMemory() / 2, defaults.heapCacheBytes);
        assertEquals(Runtime.getRuntime().maxMemory() / 4, defaults.segmentCacheBytes);
    }

    @Test
    void softLimitedCacheForgetsWhatIsCleared() {
        Map cache = (Map)Clojure.var("torvania.common", "soft-limited-cache").invoke();
        cache.put("k", "v");
        assertEquals("v", cache.get("k"));
        cache.clear();
        assertNull(cache.get("k"));
    }

    /**
     * rename-database takes a bare new name rather than a uri, and it fails when that name is
     * taken. After a rename, the old uri no longer resolves and the new one returns the same
     * Connection object. The error for an unknown uri names the database.
     */
    @Test
    void memoryDatabasesAreCreatedRenamedAndDeleted() {
        assertEquals(true, call("create-database", "torvania:mem://alpha"));
        assertEquals(false, call("create-database", "torvania:mem://alpha"));
        Object conn = call("connect-uri", "torvania:mem://alpha");
        assertTrue(conn instanceof Connection);
        call("create-database", "torvania:mem://taken");
        assertEquals(false, call("rename-database", "torvania:mem://alpha", "taken"));
        assertEquals(true, call("rename-database", "torvania:mem://alpha", "beta"));
        assertEquals(false, call("rename-database", "torvania:mem://alpha", "gamma"));
        assertSame(conn, call("connect-uri", "torvania:mem://beta"));
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("connect-uri", "torvania:mem://alpha"));
        assertTrue(e.getMessage().contains("alpha"));
        assertEquals(true, call("delete-database", "torvania:mem://beta"));
        assertEquals(false, call("delete-database", "torvania:mem://beta"));
        assertThrows(ExceptionInfo.class, () -> call("connect-uri", "torvania:mem://beta"));
    }

    /**
     * A map form with :db/id expands into one datom per other attribute. Each tx-data entry is [e
     * a v t added], and t is the new basis: 1 for the first transaction, 2 for the retraction. A
     * transaction with any unknown op, or a map without :db/id, is rejected as a whole, and the
     * connection keeps the identical db value.
     */
    @Test
    void transactionsAddAndRetractDatoms() throws Exception {
        Object conn = call("local-connection", "tx");
        Object r1 = report(conn, "[[:db/add 1 :name \"a\"] {:db/id 2 :name \"b\" :age 3}]");
        assertEquals(read("{:t 0 :datoms #{}}"), get(r1, "db-before"));
        assertEquals(read("{:t 1 :datoms #{[1 :name \"a\"] [2 :name \"b\"] [2 :age 3]}}"), call("db", conn));
        assertEquals(call("db", conn), get(r1, "db-after"));
        assertEquals(read("[[1 :name \"a\" 1 true] [2 :name \"b\" 1 true] [2 :age 3 1 true]]"), get(r1, "tx-data"));
        Object r2 = report(conn, "[[:db/retract 1 :name \"a\"]]");
        assertEquals(read("[[1 :name \"a\" 2 false]]"), get(r2, "tx-data"));
        assertEquals(read("{:t 2 :datoms #{[2 :name \"b\"] [2 :age 3]}}"), call("db", conn));
        Object before = call("db", conn);
        assertThrows(IllegalArgumentException.class, () -> report(conn, "[[:db/add 3 :x 1] [:db/frob 3 :x 2]]"));
        assertThrows(IllegalArgumentException.class, () -> report(conn, "[{:x 1}]"));
        assertSame(before, call("db", conn));
    }

    /**
     * Each EDN form in the file is transacted in order, so two forms raise t to 2. The value
     * returned is the last form's report.
     */
    @Test
    void dataScriptTransactsEveryForm(@TempDir Path dir) throws Exception {
        File f = Files.writeString(dir.resolve("data.edn"), "[[:db/add 1 :a 1]]\n[{:db/id 2 :b 2}]\n").toFile();
        Object conn = call("local-connection", "script");
        Object last = call("submit-data-script", conn, f);
        assertEquals(read("{:t 2 :datoms #{[1 :a 1] [2 :b 2]}}"), call("db", conn));
        assertEquals(read("[[2 :b 2 2 true]]"), get(last, "tx-data"));
    }

    /**
     * A tcp uri must carry a key query parameter, which becomes :peer-access-key. A uri with no
     * key or with a foreign scheme is rejected with the uri in the message.
     */
    @Test
    void urisGiveClusterConfs() {
        assertEquals(read("{:protocol :mem :db-name \"a\"}"), call("db-uri->cluster-conf", "torvania:mem://a"));
        assertEquals(read("{:protocol :tcp :host \"h\" :port 4334 :db-name \"d\" :peer-access-key \"k\"}"),
                call("db-uri->cluster-conf", "torvania:tcp://h:4334/d?key=k"));
        for (String bad : new String[]{"torvania:tcp://h:4334/d", "http://h/d"}) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> call("db-uri->cluster-conf", bad));
            assertTrue(e.getMessage().contains(bad));
        }
    }

    /**
     * seq-iterator and seq-iterable let Java walk a Clojure seq; integers read from EDN come back
     * as Long.
     */
    @Test
    void seqsWalkFromJava() {
        Iterator it = (Iterator)call("seq-iterator", read("(1 2)"));
        assertEquals(1L, it.next());
        assertEquals(2L, it.next());
        assertFalse(it.hasNext());
        List<Object> all = new ArrayList<>();
        for (Object x : (Iterable<?>)call("seq-iterable", read("(1 2)"))) all.add(x);
        assertEquals(List.of(1L, 2L), all);
    }
}
