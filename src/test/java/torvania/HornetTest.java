/*
 * Exercises torvania.hornet through its Clojure vars against one HornetQ server started on a port
 * the OS reports free. start loads the namespace, starts the server with access key "key" and
 * opens the connector, factory and session the tests share; stop closes the factory and shuts the
 * server down. Each test uses its own address names, so tests don't share queues.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.fressian.handlers.ReadHandler;
import org.fressian.handlers.WriteHandler;
import org.hornetq.api.config.HornetQDefaultConfiguration;
import org.hornetq.api.core.HornetQException;
import org.hornetq.api.core.HornetQSecurityException;
import org.hornetq.api.core.SimpleString;
import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;
import org.hornetq.api.core.client.ClientSessionFactory;
import org.hornetq.core.client.impl.ClientConsumerInternal;
import org.hornetq.core.server.impl.HornetQServerImpl;
import org.hornetq.core.settings.impl.AddressSettings;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import torvania.hornet.RpcClient;

/** The jobs of torvania.hornet, against one server on a free localhost port. */
@Timeout(60)
class HornetTest {

    static HornetQServerImpl server;
    static Object connector;
    static ClientSessionFactory factory;
    static ClientSession session;

    /**
     * Calls torvania.hornet/name with args spread out, so v("f", a, b) runs (f a b); a lone null
     * must be cast to Object to pass as one nil, else it is a null array meaning no args.
     */
    static Object v(String name, Object... args) {
        return Clojure.var("torvania.hornet", name).applyTo(RT.seq(args));
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    /**
     * Goes through the BlockingConsumer protocol's take var; the tests pass it ClientConsumers and
     * get back the next message.
     */
    static Object take(Object consumer) {
        return Clojure.var("torvania.queue", "take").invoke(consumer);
    }

    /**
     * Waits at most 10 seconds on the future from async-shutdown, so a hang fails with a
     * TimeoutException instead of stalling the test.
     */
    static void shutdown(Object o) throws Exception {
        ((Future<?>)Clojure.var("torvania.common", "async-shutdown").invoke(o)).get(10, TimeUnit.SECONDS);
    }

    /**
     * Logs in with "key", the access key the server was started with.
     */
    static ClientSession newSession(ClientSessionFactory f) {
        return (ClientSession)v("start-session", f, k("peer-access-key"), "key");
    }

    @BeforeAll
    static void start() throws Exception {
        // The namespace must load before any v call; Clojure.var alone only finds or creates the
        // var, leaving it unbound.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("torvania.hornet"));
        long port;
        // Port 0 makes the OS choose a free port; closing the socket releases it for the server to
        // bind.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = (HornetQServerImpl)v("start-server", RT.map(k("host"), "localhost", k("port"), port, k("peer-access-key"), "key"));
        connector = v("create-connector", ((IDeref)Clojure.var("torvania.hornet", "netty-connector-factory")).deref(), k("host"), "localhost", k("port"), port);
        factory = (ClientSessionFactory)v("create-session-factory", connector, k("call-timeout"), 5000L);
        session = newSession(factory);
    }

    @AfterAll
    static void stop() throws Exception {
        // The shared factory closes before the server shuts down; the assertion then checks the
        // server stopped once the shutdown future completed.
        factory.close();
        shutdown(server);
        assertFalse(server.isStarted());
    }

    @Test
    void transportsHoldFactoryAndParams() {
        // Keyword options become a string-keyed params map, :host "h" :port 1 giving {"host" "h",
        // "port" 1}; the factory name is stored as given, so no such class has to exist.
        TransportConfiguration a = (TransportConfiguration)v("create-acceptor", "some.Factory", k("host"), "h", k("port"), 1L);
        assertEquals("some.Factory", a.getFactoryClassName());
        assertEquals(Map.of("host", "h", "port", 1L), a.getParams());
        assertEquals("org.hornetq.core.remoting.impl.netty.NettyConnectorFactory", ((TransportConfiguration)connector).getFactoryClassName());
    }

    @Test
    void sessionsNeedTheAccessKey() {
        // The long 5000 passed in start arrives as the locator's int call timeout.
        assertEquals(5000, factory.getServerLocator().getCallTimeout());
        assertFalse(session.isClosed());
        assertThrows(HornetQSecurityException.class, () -> v("start-session", factory, k("peer-access-key"), "wrong"));
        String user = HornetQDefaultConfiguration.getDefaultClusterUser(), password = HornetQDefaultConfiguration.getDefaultClusterPassword();
        // The HornetQ default cluster credentials are refused too.
        assertThrows(HornetQException.class, () -> factory.createSession(user, password, false, true, true, false, 1));
        // start-session also accepts its options as one map instead of keyword pairs.
        assertFalse(((ClientSession)v("start-session", factory, RT.map(k("peer-access-key"), "key"))).isClosed());
    }

    @Test
    void messagesAreTakenOnceInOrder() throws Exception {
        // The returned queue name is what the consumer reads from and what the server lookups
        // below use.
        String q = (String)v("create-temporary-queue", session, "t.msgs");
        ClientProducer p = (ClientProducer)v("create-producer", session, "t.msgs");
        ClientConsumer c = (ClientConsumer)v("create-consumer", session, q);
        ClientMessage m = (ClientMessage)v("create-message", session, true);
        try (OutputStream out = (OutputStream)v("output-stream", m)) {
            out.write(new byte[]{1, 2, 3});
        }
        p.send(m);
        // By the assertions below, this form sets type 4 and timestamp 123; the first message
        // carries the bytes written through output-stream.
        p.send((ClientMessage)v("create-message", session, 4L, false, 0L, 123L, 4L));
        // Messages come in send order: first the byte body, which reads back as exactly three
        // bytes.
        InputStream in = (InputStream)v("input-stream", take(c));
        assertEquals(3, in.available());
        assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        ClientMessage m2 = (ClientMessage)take(c);
        assertEquals(4, m2.getType());
        assertEquals(123L, m2.getTimestamp());
        assertEquals(5, ((ClientMessage)v("create-message", session, 5L, true)).getType());
        c.close();
        // A consumer made with :browse true is browse-only; the plain consumer was closed first.
        ClientConsumerInternal browser = (ClientConsumerInternal)v("create-consumer", session, q, RT.map(k("browse"), true));
        assertTrue(browser.isBrowseOnly());
        browser.close();
        SimpleString name = new SimpleString(q);
        // The queue is empty after the two takes and the closes, and delete-queue then removes it
        // from the server.
        assertEquals(0, server.locateQueue(name).getMessageCount());
        v("delete-queue", session, q);
        assertNull(server.locateQueue(name));
    }

    @Test
    void handlerGetsEachMessage() throws Exception {
        String q = (String)v("create-temporary-queue", session, "t.handler");
        BlockingQueue<ClientMessage> got = new LinkedBlockingQueue<>();
        // Messages reach the assertions through a blocking queue that the handler fills.
        v("set-handler", v("create-consumer", session, q), new AFunction() {
            public Object invoke(Object msg) {
                return got.add((ClientMessage)msg);
            }
        });
        ClientProducer p = (ClientProducer)v("create-producer", session, "t.handler");
        for (int i = 0; i < 2; i++) p.send(((ClientMessage)v("create-message", session, false)).putIntProperty("n", i));
        // poll returns null after 10 seconds with no message, and the null then fails the test; n
        // must come as 0 then 1, in send order.
        for (int i = 0; i < 2; i++) assertEquals(i, got.poll(10, TimeUnit.SECONDS).getIntProperty("n"));
    }

    @Test
    void fressianRoundTrips() throws Exception {
        String q = (String)v("create-temporary-queue", session, "t.fressian");
        ClientProducer p = (ClientProducer)v("create-producer", session, "t.fressian");
        ClientConsumer c = (ClientConsumer)v("create-consumer", session, q);
        Object map = Clojure.read("{:a 1 :b \"x\" :c {:d 2.5}}");
        // With a nil handler map the defaults apply; the serializer builds a non-durable message
        // from the session and the value.
        ClientMessage m = (ClientMessage)((IFn)v("create-serializer", (Object)null)).invoke(session, map);
        assertFalse(m.isDurable());
        p.send(m);
        assertEquals(map, ((IFn)v("create-deserializer", (Object)null)).invoke(take(c)));
        // The write handler puts Files out under tag "file" with one string component and the read
        // handler builds a File from it; the serializer takes handlers keyed by class then tag,
        // the deserializer by tag only.
        WriteHandler wh = (w, o) -> {
            w.writeTag("file", 1);
            w.writeString(o.toString());
        };
        ReadHandler rh = (r, tag, n) -> new File((String)r.readObject());
        p.send((ClientMessage)((IFn)v("create-serializer", RT.map(File.class, RT.map("file", wh)))).invoke(session, new File("f")));
        assertEquals(new File("f"), ((IFn)v("create-deserializer", RT.map("file", rh))).invoke(take(c)));
        // A batch sent through fressian-producer comes back equal from read-batch with default
        // handlers.
        Object batch = Clojure.read("[1 \"two\" :three]");
        ((IFn)v("fressian-producer", session, p, null)).invoke(batch);
        assertEquals(batch, v("read-batch", take(c), null));
    }

    @Test
    void rpcClientsGetTheirOwnReplies() throws Exception {
        // The server has a session of its own; it answers x with x plus "!", throws for "boom" and
        // "assert", and returns a File for "odd".
        v("create-rpc-server", newSession(factory), "t.req", "t.resp", new AFunction() {
            public Object invoke(Object x) {
                if (x.equals("boom")) throw new IllegalStateException("boom!");
                if (x.equals("odd")) return new File("odd");
                if (x.equals("assert")) throw new AssertionError("assert!");
                return x + "!";
            }
        });
        // Two clients share the request and response addresses yet each must get only its own
        // replies; idle sends nothing, to show replies don't reach it.
        Object c1 = v("create-rpc-client", session, "t.req", "t.resp");
        Object c2 = v("create-rpc-client", newSession(factory), "t.req", "t.resp");
        RpcClient idle = (RpcClient)v("create-rpc-client", newSession(factory), "t.req", "t.resp");
        assertEquals("a!", v("rpc-request", c1, "a"));
        assertEquals("b!", v("rpc-request", c2, "b"));
        assertEquals("c!", v("rpc-request", c1, "c"));
        // A thrown exception, even an AssertionError, comes back as ExceptionInfo with the
        // original message; a File reply also ends in ExceptionInfo.
        assertEquals("boom!", assertThrows(ExceptionInfo.class, () -> v("rpc-request", c2, "boom")).getMessage());
        assertThrows(ExceptionInfo.class, () -> v("rpc-request", c1, "odd"));
        assertEquals("assert!", assertThrows(ExceptionInfo.class, () -> v("rpc-request", c2, "assert")).getMessage());
        assertEquals("d!", v("rpc-request", c1, "d"));
        // No message sits on idle's reply queue, so no reply went to a client that did not ask.
        assertEquals(0, server.locateQueue(((ClientConsumerInternal)idle.consumer).getQueueName()).getMessageCount());
    }

    @Test
    void addressSettingsReachTheServer() {
        // Keyword options map onto AddressSettings, here 7 delivery attempts and 4096 max bytes,
        // and the returned object is the very one the server matches for the address.
        Object s = v("add-address-settings", server, "t.settings", k("max-delivery-attempts"), 7L, k("max-size-bytes"), 4096L);
        AddressSettings m = server.getAddressSettingsRepository().getMatch("t.settings");
        assertSame(s, m);
        assertEquals(7, m.getMaxDeliveryAttempts());
        assertEquals(4096L, m.getMaxSizeBytes());
    }

    @Test
    void asyncShutdownClosesEach() throws Exception {
        // A separate factory, so shutting it down leaves the shared one open.
        ClientSessionFactory f = (ClientSessionFactory)v("create-session-factory", connector);
        ClientSession s = newSession(f);
        ClientConsumer c = (ClientConsumer)v("create-consumer", s, v("create-temporary-queue", s, "t.shutdown"));
        ClientProducer p = (ClientProducer)v("create-producer", s, "t.shutdown");
        // Shuts down consumer, producer, session and factory in that order, waiting for each.
        for (Object o : new Object[]{c, p, s, f}) shutdown(o);
        assertTrue(c.isClosed() && p.isClosed() && s.isClosed() && f.isClosed());
        // Unsupported types must throw IllegalArgumentException from the call itself; thrown
        // inside the future, get would wrap it in ExecutionException and the assertion would fail.
        assertThrows(IllegalArgumentException.class, () -> shutdown("a string"));
    }
}
