/*
 * Loads the Clojure namespace torvania.hornet when the class is initialized. The static block
 * first runs __init0, which looks up every var, keyword and HornetQ class the namespace needs,
 * stores them in static fields and builds each function var's metadata map. It then runs load with
 * namespace and loader thread bindings pushed. load reads those fields in a fixed order: it
 * switches to the namespace, binds four factory class-name strings, gives each function var its
 * metadata and then its function object, and extends two protocols onto HornetQ classes. Any
 * throwable from either step escapes the static initializer, so class initialization fails as a
 * whole.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Initializing this class loads the torvania.hornet namespace. The static block fills the fields
 * and then defines the namespace's vars and protocol extensions. This happens at most once per
 * class loader, and a failure leaves the class unusable in that loader.
 */
public class hornet__init {

    /**
     * Defines the torvania.hornet namespace: it switches to it, binds each var's root to its
     * function, and extends protocols onto HornetQ classes. The steps run in order, so a var or an
     * extension exists only once its line has run.
     */
    public static void load() {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
        // Runs the namespace's loading step right after the namespace switch and before any var
        // below is bound; its return value is discarded.
        new hornet$loading__4660__auto__().invoke();
        // Var.set changes only the calling thread's binding, never the root, and throws
        // IllegalStateException when the thread has no binding for the var; the true value
        // therefore lasts only as long as that binding does.
        warnOnReflectionVar.set(Boolean.TRUE);
        // The four factory vars are bound to plain strings naming HornetQ's Netty and in-VM
        // connector and acceptor factory classes, not to Class objects, so none of those factory
        // classes is loaded by this step.
        nettyConnectorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.netty.NettyConnectorFactory");
        nettyAcceptorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.netty.NettyAcceptorFactory");
        inVmConnectorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.invm.InVMConnectorFactory");
        inVmAcceptorFactoryVar.bindRoot("org.hornetq.core.remoting.impl.invm.InVMAcceptorFactory");
        // Each function var below gets the same two steps: setMeta installs the map built in
        // __init0 (arglists, plus a :tag class for some vars and :private for this one), then
        // bindRoot installs a new function object. Keeping setMeta first means the var already
        // carries its arglists and type hint when the root appears. create-transport is the only
        // var here whose metadata sets :private true.
        Var createTransport = createTransportVar;
        // The meta fields are declared as AFn, which every persistent map is, and cast back here;
        // each was built by RT.map, so the cast to IPersistentMap holds.
        createTransport.setMeta((IPersistentMap)createTransportMeta);
        createTransport.bindRoot(new hornet$create_transport());
        Var createAcceptor = createAcceptorVar;
        createAcceptor.setMeta((IPersistentMap)createAcceptorMeta);
        createAcceptor.bindRoot(new hornet$create_acceptor());
        Var createConnector = createConnectorVar;
        createConnector.setMeta((IPersistentMap)createConnectorMeta);
        createConnector.bindRoot(new hornet$create_connector());
        Var createSecurityManager = createSecurityManagerVar;
        createSecurityManager.setMeta((IPersistentMap)createSecurityManagerMeta);
        createSecurityManager.bindRoot(new hornet$create_security_manager());
        Var createConfiguration = createConfigurationVar;
        createConfiguration.setMeta((IPersistentMap)createConfigurationMeta);
        createConfiguration.bindRoot(new hornet$create_configuration());
        // start-server's metadata is tagged with the HornetQServer Class object, the same object
        // that later becomes the first target of an AsyncShutdown extension.
        Var startServer = startServerVar;
        startServer.setMeta((IPersistentMap)startServerMeta);
        startServer.bindRoot(new hornet$start_server());
        Var createSessionFactory = createSessionFactoryVar;
        createSessionFactory.setMeta((IPersistentMap)createSessionFactoryMeta);
        createSessionFactory.bindRoot(new hornet$create_session_factory());
        Var startSession = startSessionVar;
        startSession.setMeta((IPersistentMap)startSessionMeta);
        startSession.bindRoot(new hornet$start_session());
        ((IFn)(extendVar.getRawRoot())).invoke(hornetServerClass, asyncShutdownVar.getRawRoot(), RT.map(new Object[]{
            asyncShutdownKeyword, new hornet$fn__3406()
        }));
        ((IFn)(extendVar.getRawRoot())).invoke(clientSessionClass, asyncShutdownVar.getRawRoot(), RT.map(new Object[]{
            asyncShutdownKeyword, new hornet$fn__3408()
        }));
        ((IFn)(extendVar.getRawRoot())).invoke(clientConsumerClass, asyncShutdownVar.getRawRoot(), RT.map(new Object[]{
            asyncShutdownKeyword, new hornet$fn__3410()
        }));
        ((IFn)(extendVar.getRawRoot())).invoke(clientSessionFactoryClass, asyncShutdownVar.getRawRoot(), RT.map(new Object[]{
            asyncShutdownKeyword, new hornet$fn__3412()
        }));
        ((IFn)(extendVar.getRawRoot())).invoke(clientProducerClass, asyncShutdownVar.getRawRoot(), RT.map(new Object[]{
            asyncShutdownKeyword, new hornet$fn__3414()
        }));
        // clojure.core/extend has by now attached the AsyncShutdown protocol to HornetQServer,
        // ClientSession, ClientConsumer, ClientSessionFactory and ClientProducer, each with a
        // one-entry map from :async-shutdown to its own function object. Both extend and the
        // protocol are read through getRawRoot at the moment of each call, so the protocol var
        // must already hold its protocol before these calls run.
        Var createTemporaryQueue = createTemporaryQueueVar;
        createTemporaryQueue.setMeta((IPersistentMap)createTemporaryQueueMeta);
        createTemporaryQueue.bindRoot(new hornet$create_temporary_queue());
        Var deleteQueue = deleteQueueVar;
        deleteQueue.setMeta((IPersistentMap)deleteQueueMeta);
        deleteQueue.bindRoot(new hornet$delete_queue());
        Var createProducer = createProducerVar;
        createProducer.setMeta((IPersistentMap)createProducerMeta);
        createProducer.bindRoot(new hornet$create_producer());
        Var createConsumer = createConsumerVar;
        createConsumer.setMeta((IPersistentMap)createConsumerMeta);
        // create-consumer is bound before ClientConsumer is extended a second time, now with
        // BlockingConsumer, whose :take method is the function object built in that call.
        // Extending a class with a different protocol leaves its earlier AsyncShutdown extension
        // in place, so ClientConsumer then satisfies both.
        createConsumer.bindRoot(new hornet$create_consumer());
        ((IFn)(extendVar.getRawRoot())).invoke(clientConsumerClass, blockingConsumerVar.getRawRoot(), RT.map(new Object[]{
            takeKeyword, new hornet$fn__3422()
        }));
        Var setHandler = setHandlerVar;
        setHandler.setMeta((IPersistentMap)setHandlerMeta);
        setHandler.bindRoot(new hornet$set_handler());
        // create-message's metadata carries the ClientMessage class as :tag and lists three
        // arities, taking 2, 3 and 6 arguments.
        Var createMessage = createMessageVar;
        createMessage.setMeta((IPersistentMap)createMessageMeta);
        createMessage.bindRoot(new hornet$create_message());
        Var outputStream = outputStreamVar;
        outputStream.setMeta((IPersistentMap)outputStreamMeta);
        outputStream.bindRoot(new hornet$output_stream());
        Var inputStream = inputStreamVar;
        inputStream.setMeta((IPersistentMap)inputStreamMeta);
        inputStream.bindRoot(new hornet$input_stream());
        // The five vars from create-fressian-message through fressian-producer carry only
        // :arglists in their metadata, no var-level :tag.
        Var createFressianMessage = createFressianMessageVar;
        createFressianMessage.setMeta((IPersistentMap)createFressianMessageMeta);
        createFressianMessage.bindRoot(new hornet$create_fressian_message());
        Var createSerializer = createSerializerVar;
        createSerializer.setMeta((IPersistentMap)createSerializerMeta);
        createSerializer.bindRoot(new hornet$create_serializer());
        Var createDeserializer = createDeserializerVar;
        createDeserializer.setMeta((IPersistentMap)createDeserializerMeta);
        createDeserializer.bindRoot(new hornet$create_deserializer());
        Var readBatch = readBatchVar;
        readBatch.setMeta((IPersistentMap)readBatchMeta);
        readBatch.bindRoot(new hornet$read_batch());
        Var fressianProducer = fressianProducerVar;
        fressianProducer.setMeta((IPersistentMap)fressianProducerMeta);
        fressianProducer.bindRoot(new hornet$fressian_producer());
        // Runs a function object for its side effects between binding fressian-producer and
        // create-rpc-client; the result is dropped. Because of where it runs, every var bound
        // above already has its root when it runs, and those bound below do not yet.
        new hornet$fn__3445().invoke();
        Var createRpcClient = createRpcClientVar;
        createRpcClient.setMeta((IPersistentMap)createRpcClientMeta);
        createRpcClient.bindRoot(new hornet$create_rpc_client());
        // Same kind of step as the earlier bare invoke: placed after create-rpc-client is bound
        // and before create-rpc-server, so only the first of the two roots exists when it runs.
        new hornet$fn__3459().invoke();
        Var createRpcServer = createRpcServerVar;
        createRpcServer.setMeta((IPersistentMap)createRpcServerMeta);
        createRpcServer.bindRoot(new hornet$create_rpc_server());
        Var rpcRequest = rpcRequestVar;
        rpcRequest.setMeta((IPersistentMap)rpcRequestMeta);
        rpcRequest.bindRoot(new hornet$rpc_request());
        // add-address-settings is the last var bound. Once this returns, every var that __init0
        // looked up in torvania.hornet has a root.
        Var addAddressSettings = addAddressSettingsVar;
        addAddressSettings.setMeta((IPersistentMap)addAddressSettingsMeta);
        addAddressSettings.bindRoot(new hornet$add_address_settings());
    }

    /**
     * Fills the static fields that load dereferences: RT.var finds or creates each namespace and
     * var by name, RT.keyword interns keywords, and Class.forName loads each HornetQ class. For
     * each function var it first builds the arglist list, then a meta map that builds an equal but
     * separate copy of that list alongside any :tag or :private entry. No var root is bound here;
     * that is left to load.
     */
    public static void __init0() {
        try {
            // Only the in-ns var is fetched here; its root is read in load at call time, so load
            // invokes whatever root in-ns holds then.
            inNsVar = (Var)RT.var("clojure.core", "in-ns");
            // in-ns takes a symbol, so the namespace name is interned as a Symbol, with an empty
            // metadata map attached through withMeta.
            nsSymbol = (AFn)((IObj)Symbol.intern(null, "torvania.hornet")).withMeta((IPersistentMap)RT.map(new Object[0]));
            warnOnReflectionVar = (Var)RT.var("clojure.core", "*warn-on-reflection*");
            nettyConnectorFactoryVar = (Var)RT.var("torvania.hornet", "netty-connector-factory");
            nettyAcceptorFactoryVar = (Var)RT.var("torvania.hornet", "netty-acceptor-factory");
            inVmConnectorFactoryVar = (Var)RT.var("torvania.hornet", "in-vm-connector-factory");
            inVmAcceptorFactoryVar = (Var)RT.var("torvania.hornet", "in-vm-acceptor-factory");
            createTransportVar = (Var)RT.var("torvania.hornet", "create-transport");
            // Keywords are interned, so the RT.keyword calls inside the meta maps below return
            // these same instances for the same names.
            arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
            Object value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "factory"), Symbol.intern(null, "&"), Symbol.intern(null, "transport-opts")})}));
            createTransportArglists = value;
            privateKeyword = (Keyword)RT.keyword(null, "private");
            tagKeyword = (Keyword)RT.keyword(null, "tag");
            // Class.forName resolves through this class's own loader, so the HornetQ classes must
            // be visible to it. A ClassNotFoundException here is caught below and rethrown, which
            // stops initialization before load runs, so no var gets its root.
            Object type = Class.forName("org.hornetq.api.core.TransportConfiguration");
            transportConfigurationClass = type;
            // create-transport's map holds arglists [factory & transport-opts], :private true and
            // :tag set to the TransportConfiguration class; Class.forName returns the same Class
            // object already stored in transportConfigurationClass.
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "factory"), Symbol.intern(null, "&"), Symbol.intern(null, "transport-opts")})})), RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.TransportConfiguration")});
            createTransportMeta = (AFn)value;
            createAcceptorVar = (Var)RT.var("torvania.hornet", "create-acceptor");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "acceptor-class-name"), Symbol.intern(null, "&"), Symbol.intern(null, "kvs")})}));
            createAcceptorArglists = value;
            // create-acceptor, and create-connector after it, repeat create-transport's shape, a
            // class name then & kvs, tagged TransportConfiguration, but without :private, so both
            // remain public.
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "acceptor-class-name"), Symbol.intern(null, "&"), Symbol.intern(null, "kvs")})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.TransportConfiguration")});
            createAcceptorMeta = (AFn)value;
            createConnectorVar = (Var)RT.var("torvania.hornet", "create-connector");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "connector-class-name"), Symbol.intern(null, "&"), Symbol.intern(null, "kvs")})}));
            createConnectorArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "connector-class-name"), Symbol.intern(null, "&"), Symbol.intern(null, "kvs")})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.TransportConfiguration")});
            createConnectorMeta = (AFn)value;
            createSecurityManagerVar = (Var)RT.var("torvania.hornet", "create-security-manager");
            // create-security-manager takes a single argument, access-key, and its map is tagged
            // with the HornetQSecurityManager class.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "access-key")})}));
            createSecurityManagerArglists = value;
            type = Class.forName("org.hornetq.spi.core.security.HornetQSecurityManager");
            securityManagerClass = type;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "access-key")})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.spi.core.security.HornetQSecurityManager")});
            createSecurityManagerMeta = (AFn)value;
            createConfigurationVar = (Var)RT.var("torvania.hornet", "create-configuration");
            // Here the :tag sits on the argument vector itself, as the symbol ConfigurationImpl,
            // which Clojure reads as the return-type hint of that arity; the var-level map built
            // next has no :tag entry. The advertised parameters are host and port.
            value = PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern(null, "host"), Symbol.intern(null, "port")})).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ConfigurationImpl")}))}));
            createConfigurationArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern(null, "host"), Symbol.intern(null, "port")})).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ConfigurationImpl")}))}))});
            createConfigurationMeta = (AFn)value;
            startServerVar = (Var)RT.var("torvania.hornet", "start-server");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "port"), Symbol.intern(null, "host"), Symbol.intern(null, "peer-access-key")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "port"), 8444L, Symbol.intern(null, "host"), "0.0.0.0"})})})}));
            startServerArglists = value;
            type = Class.forName("org.hornetq.core.server.HornetQServer");
            hornetServerClass = type;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "port"), Symbol.intern(null, "host"), Symbol.intern(null, "peer-access-key")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "port"), 8444L, Symbol.intern(null, "host"), "0.0.0.0"})})})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.core.server.HornetQServer")});
            startServerMeta = (AFn)value;
            createSessionFactoryVar = (Var)RT.var("torvania.hornet", "create-session-factory");
            // The connector parameter carries the symbol TransportConfiguration as a per-argument
            // hint, while the var-level map below uses the ClientSessionFactory Class object as
            // the return tag.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "connector")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "TransportConfiguration")})), Symbol.intern(null, "&"), Symbol.intern(null, "opts")})}));
            createSessionFactoryArglists = value;
            type = Class.forName("org.hornetq.api.core.client.ClientSessionFactory");
            clientSessionFactoryClass = type;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "connector")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "TransportConfiguration")})), Symbol.intern(null, "&"), Symbol.intern(null, "opts")})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.client.ClientSessionFactory")});
            createSessionFactoryMeta = (AFn)value;
            startSessionVar = (Var)RT.var("torvania.hornet", "start-session");
            // start-session takes a factory followed by key/value options. The :or map gives xa
            // false, auto-commit-sends true, auto-commit-acks true, pre-acknowledge false and
            // ack-batch-size 1, and leaves peer-access-key without a default. For example, passing
            // only :xa true keeps the other four defaults, ack-batch-size still 1.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "factory")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSessionFactory")})), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "xa"), Symbol.intern(null, "auto-commit-sends"), Symbol.intern(null, "auto-commit-acks"), Symbol.intern(null, "pre-acknowledge"), Symbol.intern(null, "ack-batch-size"), Symbol.intern(null, "peer-access-key")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "xa"), Boolean.FALSE, Symbol.intern(null, "auto-commit-sends"), Boolean.TRUE, Symbol.intern(null, "auto-commit-acks"), Boolean.TRUE, Symbol.intern(null, "pre-acknowledge"), Boolean.FALSE, Symbol.intern(null, "ack-batch-size"), 1L})})})}));
            startSessionArglists = value;
            type = Class.forName("org.hornetq.api.core.client.ClientSession");
            clientSessionClass = type;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "factory")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSessionFactory")})), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "xa"), Symbol.intern(null, "auto-commit-sends"), Symbol.intern(null, "auto-commit-acks"), Symbol.intern(null, "pre-acknowledge"), Symbol.intern(null, "ack-batch-size"), Symbol.intern(null, "peer-access-key")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "xa"), Boolean.FALSE, Symbol.intern(null, "auto-commit-sends"), Boolean.TRUE, Symbol.intern(null, "auto-commit-acks"), Boolean.TRUE, Symbol.intern(null, "pre-acknowledge"), Boolean.FALSE, Symbol.intern(null, "ack-batch-size"), 1L})})})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.client.ClientSession")});
            startSessionMeta = (AFn)value;
            // extend and the two protocol vars are only looked up here and dereferenced later in
            // load. RT.var creates a var in torvania.common or torvania.queue if none exists yet,
            // so this lookup by itself does not confirm that those protocols are defined.
            extendVar = (Var)RT.var("clojure.core", "extend");
            asyncShutdownVar = (Var)RT.var("torvania.common", "AsyncShutdown");
            asyncShutdownKeyword = (Keyword)RT.keyword(null, "async-shutdown");
            // ClientConsumer is a target of both protocol extensions in load; ClientProducer is an
            // AsyncShutdown target and also create-producer's :tag.
            type = Class.forName("org.hornetq.api.core.client.ClientConsumer");
            clientConsumerClass = type;
            type = Class.forName("org.hornetq.api.core.client.ClientProducer");
            clientProducerClass = type;
            createTemporaryQueueVar = (Var)RT.var("torvania.hornet", "create-temporary-queue");
            // create-temporary-queue takes [session address], hinted ClientSession and String. Its
            // var map has no :tag, unlike create-producer below, which has the same arglist but is
            // tagged with the ClientProducer class.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})}));
            createTemporaryQueueArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})}))});
            createTemporaryQueueMeta = (AFn)value;
            deleteQueueVar = (Var)RT.var("torvania.hornet", "delete-queue");
            // delete-queue mirrors the temporary-queue arglist, with the second argument named
            // queue instead of address.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "queue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})}));
            deleteQueueArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "queue")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})}))});
            deleteQueueMeta = (AFn)value;
            createProducerVar = (Var)RT.var("torvania.hornet", "create-producer");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})}));
            createProducerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")}))})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.client.ClientProducer")});
            createProducerMeta = (AFn)value;
            createConsumerVar = (Var)RT.var("torvania.hornet", "create-consumer");
            // create-consumer's options default window-size to the list (* 1024 1024), stored as
            // an unevaluated form with an empty metadata map, so the arglist shows the expression
            // rather than its value of 1,048,576. max-rate defaults to -1 and browse to false.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "queue-name")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "window-size"), Symbol.intern(null, "max-rate"), Symbol.intern(null, "browse")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "window-size"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "*"), 1024L, 1024L}))).withMeta((IPersistentMap)RT.map(new Object[0])), Symbol.intern(null, "max-rate"), -1L, Symbol.intern(null, "browse"), Boolean.FALSE})})})}));
            createConsumerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), ((IObj)Symbol.intern(null, "queue-name")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "window-size"), Symbol.intern(null, "max-rate"), Symbol.intern(null, "browse")}), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "window-size"), ((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "*"), 1024L, 1024L}))).withMeta((IPersistentMap)RT.map(new Object[0])), Symbol.intern(null, "max-rate"), -1L, Symbol.intern(null, "browse"), Boolean.FALSE})})})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.client.ClientConsumer")});
            createConsumerMeta = (AFn)value;
            // BlockingConsumer comes from torvania.queue; :take names the one method that load
            // maps to a function when extending it onto ClientConsumer.
            blockingConsumerVar = (Var)RT.var("torvania.queue", "BlockingConsumer");
            takeKeyword = (Keyword)RT.keyword(null, "take");
            setHandlerVar = (Var)RT.var("torvania.hornet", "set-handler");
            // set-handler takes a consumer hinted ClientConsumer and an unhinted handler; its map
            // has no :tag.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "consumer")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientConsumer")})), Symbol.intern(null, "handler")})}));
            setHandlerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "consumer")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientConsumer")})), Symbol.intern(null, "handler")})}))});
            setHandlerMeta = (AFn)value;
            createMessageVar = (Var)RT.var("torvania.hornet", "create-message");
            // create-message lists three arities: [session durable], [session message-type
            // durable], and a six-argument form that adds expiration, timestamp and priority. Each
            // vector builds its own session symbol hinted ClientSession.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "durable")}), RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "message-type"), Symbol.intern(null, "durable")}), RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "message-type"), Symbol.intern(null, "durable"), Symbol.intern(null, "expiration"), Symbol.intern(null, "timestamp"), Symbol.intern(null, "priority")})}));
            createMessageArglists = value;
            type = Class.forName("org.hornetq.api.core.client.ClientMessage");
            clientMessageClass = type;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "durable")}), RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "message-type"), Symbol.intern(null, "durable")}), RT.vector(new Object[]{((IObj)Symbol.intern(null, "session")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientSession")})), Symbol.intern(null, "message-type"), Symbol.intern(null, "durable"), Symbol.intern(null, "expiration"), Symbol.intern(null, "timestamp"), Symbol.intern(null, "priority")})})), RT.keyword(null, "tag"), Class.forName("org.hornetq.api.core.client.ClientMessage")});
            createMessageMeta = (AFn)value;
            outputStreamVar = (Var)RT.var("torvania.hornet", "output-stream");
            // output-stream and input-stream share the one-argument arglist [msg], with msg hinted
            // ClientMessage; neither var map has a :tag.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "msg")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientMessage")}))})}));
            outputStreamArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "msg")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientMessage")}))})}))});
            outputStreamMeta = (AFn)value;
            inputStreamVar = (Var)RT.var("torvania.hornet", "input-stream");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "msg")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientMessage")}))})}));
            inputStreamArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "msg")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientMessage")}))})}))});
            inputStreamMeta = (AFn)value;
            createFressianMessageVar = (Var)RT.var("torvania.hornet", "create-fressian-message");
            // create-fressian-message takes session, lookup and obj, then any number of further
            // message-args, all unhinted.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "lookup"), Symbol.intern(null, "obj"), Symbol.intern(null, "&"), Symbol.intern(null, "message-args")})}));
            createFressianMessageArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "lookup"), Symbol.intern(null, "obj"), Symbol.intern(null, "&"), Symbol.intern(null, "message-args")})}))});
            createFressianMessageMeta = (AFn)value;
            createSerializerVar = (Var)RT.var("torvania.hornet", "create-serializer");
            // create-serializer and create-deserializer each take one argument, the write-handlers
            // or read-handlers respectively.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "write-handlers")})}));
            createSerializerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "write-handlers")})}))});
            createSerializerMeta = (AFn)value;
            createDeserializerVar = (Var)RT.var("torvania.hornet", "create-deserializer");
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "read-handlers")})}));
            createDeserializerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "read-handlers")})}))});
            createDeserializerMeta = (AFn)value;
            readBatchVar = (Var)RT.var("torvania.hornet", "read-batch");
            // read-batch takes msg and read-handlers, both unhinted.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "msg"), Symbol.intern(null, "read-handlers")})}));
            readBatchArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "msg"), Symbol.intern(null, "read-handlers")})}))});
            readBatchMeta = (AFn)value;
            fressianProducerVar = (Var)RT.var("torvania.hornet", "fressian-producer");
            // fressian-producer takes an unhinted hornet-session, a hornet-producer hinted
            // ClientProducer, and write-handlers.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "hornet-session"), ((IObj)Symbol.intern(null, "hornet-producer")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientProducer")})), Symbol.intern(null, "write-handlers")})}));
            fressianProducerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "hornet-session"), ((IObj)Symbol.intern(null, "hornet-producer")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "ClientProducer")})), Symbol.intern(null, "write-handlers")})}))});
            fressianProducerMeta = (AFn)value;
            createRpcClientVar = (Var)RT.var("torvania.hornet", "create-rpc-client");
            // The rest argument is destructured as a vector whose first element is a map with
            // :keys read-handlers and write-handlers, so the handlers arrive as one optional
            // trailing map. Under this arglist, leaving it out binds both names to nil.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "request-address"), Symbol.intern(null, "response-address"), Symbol.intern(null, "&"), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "read-handlers"), Symbol.intern(null, "write-handlers")})})})})}));
            createRpcClientArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "request-address"), Symbol.intern(null, "response-address"), Symbol.intern(null, "&"), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "read-handlers"), Symbol.intern(null, "write-handlers")})})})})}))});
            createRpcClientMeta = (AFn)value;
            createRpcServerVar = (Var)RT.var("torvania.hornet", "create-rpc-server");
            // create-rpc-server has the client's arglist with one extra handler argument before
            // the optional handler map.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "request-address"), Symbol.intern(null, "response-address"), Symbol.intern(null, "handler"), Symbol.intern(null, "&"), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "read-handlers"), Symbol.intern(null, "write-handlers")})})})})}));
            createRpcServerArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "session"), Symbol.intern(null, "request-address"), Symbol.intern(null, "response-address"), Symbol.intern(null, "handler"), Symbol.intern(null, "&"), RT.vector(new Object[]{RT.map(new Object[]{RT.keyword(null, "keys"), RT.vector(new Object[]{Symbol.intern(null, "read-handlers"), Symbol.intern(null, "write-handlers")})})})})}))});
            createRpcServerMeta = (AFn)value;
            rpcRequestVar = (Var)RT.var("torvania.hornet", "rpc-request");
            // rpc-request takes conn hinted with the symbol RpcClient, plus an unhinted request.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "conn")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "RpcClient")})), Symbol.intern(null, "request")})}));
            rpcRequestArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "conn")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "RpcClient")})), Symbol.intern(null, "request")})}))});
            rpcRequestMeta = (AFn)value;
            addAddressSettingsVar = (Var)RT.var("torvania.hornet", "add-address-settings");
            // add-address-settings takes a server hinted HornetQServerImpl, an address hinted
            // String, and any further settings.
            value = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "HornetQServerImpl")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "&"), Symbol.intern(null, "settings")})}));
            addAddressSettingsArglists = value;
            value = RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "HornetQServerImpl")})), ((IObj)Symbol.intern(null, "address")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})), Symbol.intern(null, "&"), Symbol.intern(null, "settings")})}))});
            addAddressSettingsMeta = (AFn)value;
        }
        catch (Throwable undeclared$) {
            // Any throwable, checked ones included, leaves __init0 at once. Fields assigned before
            // the failure keep their values and later ones stay null, and the static block does
            // not go on to run load.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The torvania.hornet symbol passed to in-ns at the start of load.
     */
    public static AFn nsSymbol;

    /**
     * clojure.core/in-ns, invoked through its root to switch the current namespace.
     */
    public static Var inNsVar;

    public static Var warnOnReflectionVar;

    /**
     * These four factory vars are bound by load to class-name strings, not to functions.
     */
    public static Var nettyConnectorFactoryVar;

    public static Var nettyAcceptorFactoryVar;

    public static Var inVmConnectorFactoryVar;

    public static Var inVmAcceptorFactoryVar;

    /**
     * Each function var is kept as a group of fields: the Var, its arglist list and its meta map,
     * all filled in __init0.
     */
    public static Var createTransportVar;

    /**
     * Interned in __init0; the meta maps contain equal keywords that are interned again by name.
     */
    public static Keyword arglistsKeyword;

    public static Object createTransportArglists;

    public static Keyword privateKeyword;

    public static Keyword tagKeyword;

    public static Object transportConfigurationClass;

    public static AFn createTransportMeta;

    public static Var createAcceptorVar;

    public static Object createAcceptorArglists;

    public static AFn createAcceptorMeta;

    public static Var createConnectorVar;

    public static Object createConnectorArglists;

    public static AFn createConnectorMeta;

    public static Var createSecurityManagerVar;

    public static Object createSecurityManagerArglists;

    public static Object securityManagerClass;

    public static AFn createSecurityManagerMeta;

    public static Var createConfigurationVar;

    public static Object createConfigurationArglists;

    public static AFn createConfigurationMeta;

    public static Var startServerVar;

    public static Object startServerArglists;

    /**
     * HornetQ Class objects are stored as Object. HornetQServer, ClientSession,
     * ClientSessionFactory, ClientConsumer and ClientProducer are the targets passed to extend in
     * load.
     */
    public static Object hornetServerClass;

    public static AFn startServerMeta;

    public static Var createSessionFactoryVar;

    public static Object createSessionFactoryArglists;

    public static Object clientSessionFactoryClass;

    public static AFn createSessionFactoryMeta;

    public static Var startSessionVar;

    public static Object startSessionArglists;

    public static Object clientSessionClass;

    public static AFn startSessionMeta;

    /**
     * clojure.core/extend, invoked through its root once for each protocol extension in load.
     */
    public static Var extendVar;

    /**
     * Protocol var from torvania.common; load reads its root and passes it to extend as the
     * protocol.
     */
    public static Var asyncShutdownVar;

    /**
     * :async-shutdown, the single method key in each AsyncShutdown extension map.
     */
    public static Keyword asyncShutdownKeyword;

    public static Object clientConsumerClass;

    public static Object clientProducerClass;

    public static Var createTemporaryQueueVar;

    public static Object createTemporaryQueueArglists;

    public static AFn createTemporaryQueueMeta;

    public static Var deleteQueueVar;

    public static Object deleteQueueArglists;

    public static AFn deleteQueueMeta;

    public static Var createProducerVar;

    public static Object createProducerArglists;

    public static AFn createProducerMeta;

    public static Var createConsumerVar;

    public static Object createConsumerArglists;

    public static AFn createConsumerMeta;

    /**
     * Protocol var from torvania.queue; in load it is extended onto ClientConsumer only.
     */
    public static Var blockingConsumerVar;

    public static Keyword takeKeyword;

    public static Var setHandlerVar;

    public static Object setHandlerArglists;

    public static AFn setHandlerMeta;

    public static Var createMessageVar;

    public static Object createMessageArglists;

    public static Object clientMessageClass;

    public static AFn createMessageMeta;

    public static Var outputStreamVar;

    public static Object outputStreamArglists;

    public static AFn outputStreamMeta;

    public static Var inputStreamVar;

    public static Object inputStreamArglists;

    public static AFn inputStreamMeta;

    public static Var createFressianMessageVar;

    public static Object createFressianMessageArglists;

    public static AFn createFressianMessageMeta;

    public static Var createSerializerVar;

    public static Object createSerializerArglists;

    public static AFn createSerializerMeta;

    public static Var createDeserializerVar;

    public static Object createDeserializerArglists;

    public static AFn createDeserializerMeta;

    public static Var readBatchVar;

    public static Object readBatchArglists;

    public static AFn readBatchMeta;

    public static Var fressianProducerVar;

    public static Object fressianProducerArglists;

    public static AFn fressianProducerMeta;

    public static Var createRpcClientVar;

    public static Object createRpcClientArglists;

    public static AFn createRpcClientMeta;

    public static Var createRpcServerVar;

    public static Object createRpcServerArglists;

    public static AFn createRpcServerMeta;

    public static Var rpcRequestVar;

    public static Object rpcRequestArglists;

    public static AFn rpcRequestMeta;

    public static Var addAddressSettingsVar;

    public static Object addAddressSettingsArglists;

    public static AFn addAddressSettingsMeta;

    static {
        // __init0 has to run before load, because load dereferences the fields it fills and would
        // meet nulls otherwise. If anything here throws, the class is marked erroneous, and later
        // uses of it in the same loader fail with NoClassDefFoundError rather than running this
        // block again.
        try {
            __init0();
            // Class.forName on this class's own name returns the class this thread is already
            // initializing, so no second initialization starts. Its loader is pushed together with
            // a namespace binding as thread bindings for load to run under.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.hornet__init").getClassLoader());
            try {
                load();
            }
            finally {
                // Pops the bindings pushed just before the try, even when load throws, so this
                // thread's binding stack is left as it was before the push.
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            // Throwables from __init0 or load end up here. Errors leave the initializer as they
            // are, while the JVM wraps any other throwable escaping a static initializer in
            // ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable is thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow$(...), which marks that path as ending for the compiler, although the method
        // never returns normally.
        throw (T) thrown;
    }
}
