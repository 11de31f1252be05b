/*
 * Defines the Clojure namespace torvania.peer when this class is initialized. The static
 * initializer first fills every static field with vars, keywords, symbols and metadata maps, then
 * calls load(), which switches into the namespace and binds the vars one after another in a fixed
 * order. load() reads only these fields, so __init0 and __init1 must both finish before it starts.
 * load() runs inside thread bindings pushed just before it and popped in a finally block, so its
 * in-ns switch and its *warn-on-reflection* setting last only for this load. Any failure reaches
 * rethrow unchanged and stops the class from initializing.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import torvania.peer.ConfigurationImpl;

import java.util.Arrays;

/**
 * Holds every var, keyword, symbol and metadata map that load() needs to define the torvania.peer
 * namespace. The static block fills the fields first and load() reads them after.
 */
public class peer__init{
/**
 * Var for clojure.core/in-ns. load() calls its raw root with peerNsSymbol before anything else,
 * and that call set!s *ns*. This works only because the static block has already pushed a thread
 * binding for *ns*.
 */
public static Var inNsVar;
public static AFn peerNsSymbol;
public static Var warnOnReflectionVar;
public static Var alterMetaVar;
public static Var configurationVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * A list of two method symbols, get-caches with arglist [_] and configure-peer with [_
 * heap-cache-bytes segment-cache-bytes]. Its only use is as the method-name list handed to
 * assert-same-protocol.
 */
public static ISeq protocolSigs;
public static Var alterVarRootVar;
public static Var mergeVar;
public static Keyword onKeyword;
public static AFn configurationSymbol;
public static Keyword onInterfaceKeyword;
/**
 * Class.forName with the same caller loader returns the identical Class each time, so this field
 * and the :on-interface value in protocolOpts refer to one class, even though each comes from its
 * own lookup.
 */
public static Object configurationClass;
/**
 * Holds {:on <symbol torvania.peer.Configuration>, :on-interface <that Class>}. load() assocs
 * :sigs, :var, :method-map and :method-builders onto it to build the map that is merged into the
 * Configuration var root.
 */
public static AFn protocolOpts;
public static Keyword sigsKeyword;
/**
 * Maps each method keyword to a map of :doc, :arglists and :name. The same doc strings are written
 * again in getCachesDocMap and configurePeerDocMap. A doc edit has to be made in both places, or
 * the protocol map and the method var metadata will disagree.
 */
public static AFn sigs;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static Keyword getCachesKeyword;
public static Keyword configurePeerKeyword;
/**
 * Maps each method keyword to itself, {:get-caches :get-caches, :configure-peer :configure-peer}.
 * It has one entry per protocol method, matching the two entries in sigs and protocolSigs.
 */
public static AFn methodMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
public static AFn getCachesSymbol;
/**
 * During load() this map is merged with {:protocol <Configuration var>}, attached to
 * getCachesSymbol as metadata and interned into *ns*. The var that intern returns becomes a key of
 * :method-builders and is kept in no field here.
 */
public static AFn getCachesDocMap;
public static Keyword protocolKeyword;
public static AFn configurePeerSymbol;
public static AFn configurePeerDocMap;
public static Var resetMethodsVar;
public static AFn configurationName;
public static Var defaultPeerSettingsVar;
public static Keyword arglistsKeyword;
/**
 * The list ([]), equal to the :arglists value inside emptyArglistsMeta but built as a separate
 * instance.
 */
public static Object emptyArglists;
public static AFn emptyArglistsMeta;
public static Var peerConfigurationVar;
public static Var atomVar;
public static Var apiConfigurePeerVar;
public static Object apiConfigurePeerArglists;
public static AFn apiConfigurePeerMeta;
public static Var txReportVar;
public static Object txReportArglists;
public static AFn txReportMeta;
public static Var loadDbVar;
public static Object loadDbArglists;
public static AFn loadDbMeta;
public static Var maxUnsentQueueVar;
public static Keyword constKeyword;
public static AFn maxUnsentQueueMeta;
/**
 * Set from (long)5, which autoboxes to the Long 5. load() binds it as the root of
 * MAX_UNSENT_QUEUE.
 */
public static Object maxUnsentQueueValue;
public static Var createConnectionStateVar;
public static Object createConnectionStateArglists;
public static AFn createConnectionStateMeta;
public static Var createConnectionVar;
public static Object createConnectionArglists;
public static AFn createConnectionMeta;
public static Var localConnectionVar;
public static Object localConnectionArglists;
public static AFn localConnectionMeta;
public static Var localDbsVar;
public static Keyword privateKeyword;
/**
 * {:private true}. When load() puts this on local-dbs, the var becomes private, so other
 * namespaces cannot refer to it through ordinary symbol resolution.
 */
public static AFn localDbsMeta;
public static Var connectLocalDatabaseVar;
public static Object connectLocalDatabaseArglists;
public static AFn connectLocalDatabaseMeta;
public static Var createLocalDatabaseVar;
public static Object createLocalDatabaseArglists;
public static AFn createLocalDatabaseMeta;
public static Var deleteLocalDatabaseVar;
public static Object deleteLocalDatabaseArglists;
public static AFn deleteLocalDatabaseMeta;
public static Var renameLocalDatabaseVar;
public static Object renameLocalDatabaseArglists;
public static AFn renameLocalDatabaseMeta;
public static Var connectionLockVar;
public static Var connectionCacheVar;
public static Keyword tagKeyword;
public static Object concurrentMapClass;
/**
 * {:tag ConcurrentMap}, a type hint for connection-cache. It makes its own Class.forName call
 * rather than reusing concurrentMapClass.
 */
public static AFn connectionCacheMeta;
public static Var softLimitedCacheVar;
public static Var getConnectionVar;
public static Object getConnectionArglists;
public static AFn getConnectionMeta;
public static Var dbVar;
public static Object dbArglists;
public static AFn dbMeta;
public static Var transactVar;
public static Object transactArglists;
public static AFn transactMeta;
public static Var transactAllVar;
public static Object transactAllArglists;
public static AFn transactAllMeta;
public static Var seqIteratorVar;
public static Object seqIteratorArglists;
public static AFn seqIteratorMeta;
public static Var seqIterableVar;
public static Object seqIterableArglists;
public static AFn seqIterableMeta;
public static Var submitDataScriptVar;
public static Object submitDataScriptArglists;
public static AFn submitDataScriptMeta;
public static Var dbUriToClusterConfVar;
public static Object dbUriToClusterConfArglists;
public static AFn dbUriToClusterConfMeta;
public static Var connectUriVar;
public static Object connectUriArglists;
public static AFn connectUriMeta;
public static Var sendAdminRequestVar;
public static Object sendAdminRequestArglists;
public static AFn sendAdminRequestMeta;
public static Var createDatabaseVar;
public static Object createDatabaseArglists;
public static AFn createDatabaseMeta;
public static Var deleteDatabaseVar;
public static Object deleteDatabaseArglists;
public static AFn deleteDatabaseMeta;
public static Var renameDatabaseVar;
public static Object renameDatabaseArglists;
public static AFn renameDatabaseMeta;

  static
  {
    try
    {
      // Both init methods run before load(), because load() dereferences these fields. If either
      // one were skipped, load() would reach a null field and throw NullPointerException.
      __init0();
      __init1();
      // pushNSandLoader pushes thread bindings, among them *ns* and *warn-on-reflection*, and sets
      // the loader to this class's loader. The current thread is already initializing this class,
      // so Class.forName here returns the class without running the static block a second time.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.peer__init").getClassLoader());
 		try
 		{
      // load() runs inside those bindings, so its in-ns call and its set of *warn-on-reflection*
      // change only thread-local values and never the roots.
      load();
    }
    finally
    {
      // Runs even when load() throws. It undoes the bindings pushed above, so the caller's *ns*
      // and *warn-on-reflection* come back. The push and this pop must stay paired.
      Var.popThreadBindings();
    }
  }
  catch(Throwable e) {
    // Any throwable from the init methods or from load() arrives here and leaves unchanged through
    // rethrow. For anything that is not an Error, the JVM then reports
    // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
    throw rethrow(e);
  }
  }

  /**
   * Holds no state. Creating an instance triggers the static block if the class is not yet
   * initialized.
   */
  public peer__init(){
  }

/**
 * RT.var creates a torvania.peer var if it does not exist yet. The vars resolved here stay unbound
 * until load() binds their roots, so nothing may call them before load() reaches them.
 */
public static void __init0(){
  try
  {
   		inNsVar = (Var) RT.var("clojure.core","in-ns");
		peerNsSymbol = (AFn)Symbol.intern(null,"torvania.peer");
		warnOnReflectionVar = (Var) RT.var("clojure.core","*warn-on-reflection*");
		alterMetaVar = (Var) RT.var("clojure.core","alter-meta!");
		// RT.var also finds or creates the torvania.peer namespace itself, so this lookup works
		// before load() has switched into it.
		configurationVar = (Var) RT.var("torvania.peer","Configuration");
		assocVar = (Var) RT.var("clojure.core","assoc");
		docKeyword = (Keyword) RT.keyword(null, "doc");
		assertSameProtocolVar = (Var) RT.var("clojure.core","assert-same-protocol");
		protocolSigs = 
   (ISeq) PersistentList.create(
   Arrays.asList(
   ((IObj)Symbol.intern(null,"get-caches")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   }))))),
   ((IObj)Symbol.intern(null,"configure-peer")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   }))))))
   );
		alterVarRootVar = (Var) RT.var("clojure.core","alter-var-root");
		mergeVar = (Var) RT.var("clojure.core","merge");
		onKeyword = (Keyword) RT.keyword(null, "on");
		configurationSymbol = (AFn)Symbol.intern(null,"torvania.peer.Configuration");
		onInterfaceKeyword = (Keyword) RT.keyword(null, "on-interface");
		// torvania.peer.Configuration must be loadable here, or the class fails to initialize with
		// ClassNotFoundException.
		configurationClass =  Class.forName("torvania.peer.Configuration");
		// Keys and values match onKeyword, configurationSymbol, onInterfaceKeyword and
		// configurationClass, but each is built afresh here instead of being read from those
		// fields.
		protocolOpts = (AFn) RT.map( RT.keyword(null, "on"), Symbol.intern(null,"torvania.peer.Configuration"),RT.keyword(null, "on-interface"), Class.forName("torvania.peer.Configuration"));
		sigsKeyword = (Keyword) RT.keyword(null, "sigs");
		sigs = 
   (AFn) RT.map(
   RT.keyword(null, "get-caches"), 
   RT.map(
   RT.keyword(null, "doc"), "Return the peer wide caches. Will configure-peer with defaults if\n   they have not already been set. Returns instance of\n   torvania.domain.Caches",
   RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   })),
   RT.keyword(null, "name"),((IObj)Symbol.intern(null,"get-caches")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   })))))), 
   RT.keyword(null, "configure-peer"), 
   RT.map(
   RT.keyword(null, "doc"), "Set peer-wide memory configuration. Returns true if set,\n   false if could not be set (other settings already in use).",
   RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   })),
   RT.keyword(null, "name"),((IObj)Symbol.intern(null,"configure-peer")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   })))))));
		varKeyword = (Keyword) RT.keyword(null, "var");
		methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
		getCachesKeyword = (Keyword) RT.keyword(null, "get-caches");
		configurePeerKeyword = (Keyword) RT.keyword(null, "configure-peer");
		methodMap = 
   (AFn) RT.map(RT.keyword(null, "get-caches"), RT.keyword(null, "get-caches"), 
   RT.keyword(null, "configure-peer"), RT.keyword(null, "configure-peer"));
		methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
		internVar = (Var) RT.var("clojure.core","intern");
		nsVar = (Var) RT.var("clojure.core","*ns*");
		withMetaVar = (Var) RT.var("clojure.core","with-meta");
		// The same name and arglist as the first entry of protocolSigs, built separately. In
		// load() this symbol, with merged doc metadata, is what intern turns into the get-caches
		// var.
		getCachesSymbol = (AFn)((IObj)Symbol.intern(null,"get-caches")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   })))));
		getCachesDocMap = 
   (AFn) RT.map(
   RT.keyword(null, "doc"), "Return the peer wide caches. Will configure-peer with defaults if\n   they have not already been set. Returns instance of\n   torvania.domain.Caches",
   RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   })),
   RT.keyword(null, "name"),((IObj)Symbol.intern(null,"get-caches")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_")})
   }))))));
		protocolKeyword = (Keyword) RT.keyword(null, "protocol");
		configurePeerSymbol = (AFn)((IObj)Symbol.intern(null,"configure-peer")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   })))));
		configurePeerDocMap = 
   (AFn) RT.map(
   RT.keyword(null, "doc"), "Set peer-wide memory configuration. Returns true if set,\n   false if could not be set (other settings already in use).",
   RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   })),
   RT.keyword(null, "name"),((IObj)Symbol.intern(null,"configure-peer")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"_"),Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   }))))));
		resetMethodsVar = (Var) RT.var("clojure.core","-reset-methods");
		configurationName = (AFn)Symbol.intern(null,"Configuration");
		// Like the other torvania.peer vars, this one stays unbound until load() calls bindRoot on
		// it after the protocol setup.
		defaultPeerSettingsVar = (Var) RT.var("torvania.peer","default-peer-settings");
		arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
		emptyArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {})
   }));
		emptyArglistsMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {})
   }))));
		peerConfigurationVar = (Var) RT.var("torvania.peer","peer-configuration");
		atomVar = (Var) RT.var("clojure.core","atom");
		apiConfigurePeerVar = (Var) RT.var("torvania.peer","api-configure-peer");
		apiConfigurePeerArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   }));
		apiConfigurePeerMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"heap-cache-bytes"),Symbol.intern(null,"segment-cache-bytes")})
   }))));
		txReportVar = (Var) RT.var("torvania.peer","tx-report");
		txReportArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"db-before"),Symbol.intern(null,"db-after"),Symbol.intern(null,"data")})
   }));
		txReportMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"db-before"),Symbol.intern(null,"db-after"),Symbol.intern(null,"data")})
   }))));
		loadDbVar = (Var) RT.var("torvania.peer","load-db");
		loadDbArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-db-conn"),Symbol.intern(null,"olookup"),Symbol.intern(null,"db-id")})
   }));
		loadDbMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-db-conn"),Symbol.intern(null,"olookup"),Symbol.intern(null,"db-id")})
   }))));
		// The var name MAX_UNSENT_QUEUE is used exactly as written, capitals and underscore
		// included.
		maxUnsentQueueVar = (Var) RT.var("torvania.peer","MAX_UNSENT_QUEUE");
		constKeyword = (Keyword) RT.keyword(null, "const");
		maxUnsentQueueMeta = (AFn) (RT.map(RT.keyword(null, "const"), Boolean.TRUE));
		maxUnsentQueueValue = (long)5;
		createConnectionStateVar = (Var) RT.var("torvania.peer","create-connection-state");
		createConnectionStateArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf"),Symbol.intern(null,"unsent-updates-queue"),Symbol.intern(null,"notification-handler")})
   }));
		createConnectionStateMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf"),Symbol.intern(null,"unsent-updates-queue"),Symbol.intern(null,"notification-handler")})
   }))));
		createConnectionVar = (Var) RT.var("torvania.peer","create-connection");
		createConnectionArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf")})
   }));
		createConnectionMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf")})
   }))));
		localConnectionVar = (Var) RT.var("torvania.peer","local-connection");
		localConnectionArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }));
		localConnectionMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }))));
		localDbsVar = (Var) RT.var("torvania.peer","local-dbs");
		privateKeyword = (Keyword) RT.keyword(null, "private");
		localDbsMeta = (AFn) (RT.map(RT.keyword(null, "private"), Boolean.TRUE));
		connectLocalDatabaseVar = (Var) RT.var("torvania.peer","connect-local-database");
		connectLocalDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }));
		connectLocalDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }))));
		createLocalDatabaseVar = (Var) RT.var("torvania.peer","create-local-database");
		createLocalDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname"),Symbol.intern(null,"uri")})
   }));
		createLocalDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname"),Symbol.intern(null,"uri")})
   }))));
		deleteLocalDatabaseVar = (Var) RT.var("torvania.peer","delete-local-database");
		deleteLocalDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }));
		deleteLocalDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname")})
   }))));
		renameLocalDatabaseVar = (Var) RT.var("torvania.peer","rename-local-database");
		renameLocalDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname"),Symbol.intern(null,"newname")})
   }));
		renameLocalDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"dbname"),Symbol.intern(null,"newname")})
   }))));
		// No metadata field is built for connection-lock, and load() binds it without calling
		// setMeta.
		connectionLockVar = (Var) RT.var("torvania.peer","connection-lock");
		connectionCacheVar = (Var) RT.var("torvania.peer","connection-cache");
		tagKeyword = (Keyword) RT.keyword(null, "tag");
		concurrentMapClass =  Class.forName("java.util.concurrent.ConcurrentMap");
		// The :tag value is the Class object itself. The torvania.Connection tags further down are
		// symbols instead.
		connectionCacheMeta = (AFn) (RT.map(RT.keyword(null, "tag"), Class.forName("java.util.concurrent.ConcurrentMap")));
		// This var lives in torvania.common, and RT.var creates it unbound if it does not exist
		// yet. load() calls it with no arguments, so it must be bound by then. Calling an unbound
		// var's root throws IllegalStateException.
		softLimitedCacheVar = (Var) RT.var("torvania.common","soft-limited-cache");
		getConnectionVar = (Var) RT.var("torvania.peer","get-connection");
		getConnectionArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf")})
   }));
		getConnectionMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf")})
   }))));
		dbVar = (Var) RT.var("torvania.peer","db");
		// The conn argument carries a torvania.Connection tag, so method calls on it in db,
		// transact and transact-all resolve without reflection.
		dbArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection"))))})
   }));
		dbMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection"))))})
   }))));
		transactVar = (Var) RT.var("torvania.peer","transact");
		transactArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection")))),Symbol.intern(null,"txdata")})
   }));
		transactMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection")))),Symbol.intern(null,"txdata")})
   }))));
		transactAllVar = (Var) RT.var("torvania.peer","transact-all");
		transactAllArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection")))),Symbol.intern(null,"txdata")})
   }));
		transactAllMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {((IObj)Symbol.intern(null,"conn")).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern(null,"torvania.Connection")))),Symbol.intern(null,"txdata")})
   }))));
		seqIteratorVar = (Var) RT.var("torvania.peer","seq-iterator");
		seqIteratorArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"aseq")})
   }));
		seqIteratorMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"aseq")})
   }))));
		seqIterableVar = (Var) RT.var("torvania.peer","seq-iterable");
		seqIterableArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"aseq")})
   }));
  }
  catch(Throwable e) {
    // Class.forName throws the checked ClassNotFoundException. Passing it through rethrow lets
    // __init0 leave it out of its declaration.
    throw rethrow(e);
  }
}

  /**
   * Continues the field setup begun in __init0. For example, seqIterableArglists is set there and
   * seqIterableMeta here, so both methods must run before load(). There is no try block because
   * nothing here throws a checked exception. A Class.forName added here would need wrapping the
   * way __init0 does it.
   */
  public static void __init1()
  {
    		seqIterableMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"aseq")})
   }))));
		submitDataScriptVar = (Var) RT.var("torvania.peer","submit-data-script");
		submitDataScriptArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"conn"),Symbol.intern(null,"f")})
   }));
		submitDataScriptMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"conn"),Symbol.intern(null,"f")})
   }))));
		dbUriToClusterConfVar = (Var) RT.var("torvania.peer","db-uri->cluster-conf");
		dbUriToClusterConfArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }));
		dbUriToClusterConfMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }))));
		connectUriVar = (Var) RT.var("torvania.peer","connect-uri");
		connectUriArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }));
		connectUriMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }))));
		// The var name send-admin-request-to-common-transactor is used exactly as written.
		sendAdminRequestVar = (Var) RT.var("torvania.peer","send-admin-request-to-common-transactor");
		sendAdminRequestArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf"),Symbol.intern(null,"request"),Symbol.intern(null,"arg")})
   }));
		sendAdminRequestMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"cluster-conf"),Symbol.intern(null,"request"),Symbol.intern(null,"arg")})
   }))));
		createDatabaseVar = (Var) RT.var("torvania.peer","create-database");
		createDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }));
		createDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }))));
		deleteDatabaseVar = (Var) RT.var("torvania.peer","delete-database");
		deleteDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }));
		deleteDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri")})
   }))));
		renameDatabaseVar = (Var) RT.var("torvania.peer","rename-database");
		renameDatabaseArglists = 
   PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri"),Symbol.intern(null,"new-name")})
   }));
		renameDatabaseMeta = (AFn) (RT.map(RT.keyword(null, "arglists"), PersistentList.create(
   Arrays.asList(new Object[] {
   RT.vector(new Object[] {Symbol.intern(null,"uri"),Symbol.intern(null,"new-name")})
   }))));
  }

  /**
   * Defines the torvania.peer namespace. The switch into it comes first, so every later intern
   * against *ns* lands in torvania.peer.
   */
  public static void load()
  {
((IFn)inNsVar.getRawRoot()).invoke(peerNsSymbol);
// Runs right after the switch into torvania.peer and before reflection warnings are forced on.
new peer$loading__4660__auto__().invoke();
// Var.set changes only the thread binding pushed by the static block. Without that binding it
// would throw IllegalStateException. The value lasts until the finally block pops the bindings.
warnOnReflectionVar.set(Boolean.TRUE);
// The fn__ instances in load() are each invoked once, at a fixed point in the sequence. Moving one
// changes which vars are already bound when it runs.
// The four statements after this call build the Configuration protocol. They clear the var's :doc,
// check the method names with assert-same-protocol, then merge in :on, :on-interface, :sigs, :var,
// :method-map and :method-builders. -reset-methods must come last, because it reads the map just
// stored.
new peer$fn__5500().invoke();
((IFn)alterMetaVar.getRawRoot()).invoke( configurationVar, assocVar.getRawRoot(), docKeyword, null);
// assert-same-protocol prints a warning to *err*, and does not throw, when a method name already
// resolves to a bound var owned by another protocol or a plain function. The next statement calls
// intern twice, creating get-caches and configure-peer in torvania.peer with :protocol pointing at
// the Configuration var. Those two vars key :method-builders, with fn__5503 and fn__5514 as their
// values. merge keeps any keys already in the root that these do not replace.
assertSameProtocolVar.invoke(configurationVar,protocolSigs);
((IFn)(alterVarRootVar.getRawRoot())).invoke(configurationVar,mergeVar.getRawRoot(),((IFn)(assocVar.getRawRoot())).invoke(protocolOpts,sigsKeyword,sigs,varKeyword,configurationVar,methodMapKeyword,methodMap,methodBuildersKeyword,RT.map(((IFn)(internVar.getRawRoot())).invoke(nsVar.get(),((IFn)(withMetaVar.getRawRoot())).invoke(getCachesSymbol,((IFn)(mergeVar.getRawRoot())).invoke(getCachesDocMap,RT.map(protocolKeyword,configurationVar)))),new peer$fn__5503(),((IFn)(internVar.getRawRoot())).invoke(nsVar.get(),((IFn)(withMetaVar.getRawRoot())).invoke(configurePeerSymbol,((IFn)(mergeVar.getRawRoot())).invoke(configurePeerDocMap,RT.map(protocolKeyword,configurationVar)))),new peer$fn__5514())));
((IFn)(resetMethodsVar.getRawRoot())).invoke(configurationVar.getRawRoot());
// Var.setMeta puts :name and :ns back onto the map it is given. Here, for example, the resulting
// metadata is {:arglists ([]), :name default-peer-settings, :ns torvania.peer}. Each later setMeta
// and bindRoot pair works the same way.
defaultPeerSettingsVar.setMeta((IPersistentMap)emptyArglistsMeta);
// bindRoot replaces the root outright. Whatever value the var held before is dropped.
defaultPeerSettingsVar.bindRoot(new peer$default_peer_settings());
new peer$fn__5530().invoke();
// (atom nil) yields a fresh atom holding nil, which is wrapped in a ConfigurationImpl. This
// binding comes after the Configuration protocol is reset and after fn__5530 runs. No setMeta is
// called, so the var keeps only its :name and :ns.
peerConfigurationVar.bindRoot(new ConfigurationImpl(((IFn)atomVar.getRawRoot()).invoke(null)));
apiConfigurePeerVar.setMeta((IPersistentMap)apiConfigurePeerMeta);
// The arglist is [heap-cache-bytes segment-cache-bytes]: the configure-peer parameters without the
// leading _.
apiConfigurePeerVar.bindRoot(new peer$api_configure_peer());
new peer$fn__5544().invoke();
txReportVar.setMeta((IPersistentMap)txReportMeta);
// The metadata gives tx-report the single arglist [db-before db-after data].
txReportVar.bindRoot(new peer$tx_report());
new peer$fn__5572().invoke();
new peer$fn__5602().invoke();
loadDbVar.setMeta((IPersistentMap)loadDbMeta);
loadDbVar.bindRoot(new peer$load_db());
maxUnsentQueueVar.setMeta((IPersistentMap)maxUnsentQueueMeta);
// :const is set before the root value 5. Code compiled against this var afterwards inlines 5, so a
// later root change does not reach those call sites.
maxUnsentQueueVar.bindRoot(maxUnsentQueueValue);
createConnectionStateVar.setMeta((IPersistentMap)createConnectionStateMeta);
createConnectionStateVar.bindRoot(new peer$create_connection_state());
createConnectionVar.setMeta((IPersistentMap)createConnectionMeta);
createConnectionVar.bindRoot(new peer$create_connection());
new peer$fn__5635().invoke();
localConnectionVar.setMeta((IPersistentMap)localConnectionMeta);
localConnectionVar.bindRoot(new peer$local_connection());
localDbsVar.setMeta((IPersistentMap)localDbsMeta);
// The root is (atom {}). Each class initialization gives local-dbs a new, empty atom.
localDbsVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
connectLocalDatabaseVar.setMeta((IPersistentMap)connectLocalDatabaseMeta);
connectLocalDatabaseVar.bindRoot(new peer$connect_local_database());
createLocalDatabaseVar.setMeta((IPersistentMap)createLocalDatabaseMeta);
createLocalDatabaseVar.bindRoot(new peer$create_local_database());
deleteLocalDatabaseVar.setMeta((IPersistentMap)deleteLocalDatabaseMeta);
deleteLocalDatabaseVar.bindRoot(new peer$delete_local_database());
renameLocalDatabaseVar.setMeta((IPersistentMap)renameLocalDatabaseMeta);
renameLocalDatabaseVar.bindRoot(new peer$rename_local_database());
// Each class initialization binds a new Object instance as the root.
connectionLockVar.bindRoot(new Object());
connectionCacheVar.setMeta((IPersistentMap)connectionCacheMeta);
// The root is whatever soft-limited-cache returns. Calls that rely on the ConcurrentMap tag cast
// the value to ConcurrentMap, so a value that does not implement it fails with ClassCastException
// at those call sites.
connectionCacheVar.bindRoot(((IFn)softLimitedCacheVar.getRawRoot()).invoke());
getConnectionVar.setMeta((IPersistentMap)getConnectionMeta);
// By this point both connection-lock and connection-cache already hold their roots.
getConnectionVar.bindRoot(new peer$get_connection());
dbVar.setMeta((IPersistentMap)dbMeta);
dbVar.bindRoot(new peer$db());
transactVar.setMeta((IPersistentMap)transactMeta);
transactVar.bindRoot(new peer$transact());
transactAllVar.setMeta((IPersistentMap)transactAllMeta);
transactAllVar.bindRoot(new peer$transact_all());
seqIteratorVar.setMeta((IPersistentMap)seqIteratorMeta);
seqIteratorVar.bindRoot(new peer$seq_iterator());
seqIterableVar.setMeta((IPersistentMap)seqIterableMeta);
seqIterableVar.bindRoot(new peer$seq_iterable());
submitDataScriptVar.setMeta((IPersistentMap)submitDataScriptMeta);
// Unlike db, transact and transact-all, the conn parameter in this arglist carries no :tag.
submitDataScriptVar.bindRoot(new peer$submit_data_script());
dbUriToClusterConfVar.setMeta((IPersistentMap)dbUriToClusterConfMeta);
// db-uri->cluster-conf, connect-uri, create-database and delete-database each take a single uri.
// rename-database takes uri and new-name.
dbUriToClusterConfVar.bindRoot(new peer$db_uri__GT_cluster_conf());
connectUriVar.setMeta((IPersistentMap)connectUriMeta);
connectUriVar.bindRoot(new peer$connect_uri());
sendAdminRequestVar.setMeta((IPersistentMap)sendAdminRequestMeta);
// Its metadata gives the arglist [cluster-conf request arg].
sendAdminRequestVar.bindRoot(new peer$send_admin_request_to_common_transactor());
createDatabaseVar.setMeta((IPersistentMap)createDatabaseMeta);
createDatabaseVar.bindRoot(new peer$create_database());
deleteDatabaseVar.setMeta((IPersistentMap)deleteDatabaseMeta);
deleteDatabaseVar.bindRoot(new peer$delete_database());
renameDatabaseVar.setMeta((IPersistentMap)renameDatabaseMeta);
// This is the last binding. Once load() returns, the static block pops its bindings and *ns* goes
// back to the caller's namespace.
renameDatabaseVar.bindRoot(new peer$rename_database());
  }

  // Rethrows any throwable unchanged, without wrapping checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never throws ClassCastException. At the throw
    // rethrow(e) call sites, T is inferred as RuntimeException, so checked throwables need no
    // throws clause. The RuntimeException return type is never produced; it only lets callers
    // write throw so the compiler knows the branch ends.
    throw (T) thrown;
  }
}
