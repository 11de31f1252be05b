/*
 * Loads the torvania.common namespace when the class is initialized. The static block runs __init0
 * to look up every var and build the constant maps, then pushes the namespace and this class's
 * loader and runs load, popping those bindings even when load throws. load enters the namespace
 * and refers clojure.core, then gives the AsyncShutdown var a root if it has none. It then interns
 * the async-shutdown method var, merges the full protocol map into AsyncShutdown, resets the
 * protocol's methods and binds soft-limited-cache. A throwable from either step leaves the static
 * block as the same throwable.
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
 * Initializing this class loads the torvania.common namespace: the AsyncShutdown protocol and
 * soft-limited-cache. The static block fills the fields and then runs load().
 */
public class common__init {

    /**
     * Filled once by __init0 before load runs; load reads them without checks, so calling load
     * first fails on a null field.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var asyncShutdownVar;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static Var resetMethodsVar;
    /**
     * Holds :on, :on-interface, :sigs, :var and :method-map; load adds :method-builders before
     * merging it into the root of the AsyncShutdown var.
     */
    public static AFn protocolMap;
    public static AFn asyncShutdownSymbol;
    /**
     * Doc, arglists and name of async-shutdown; with :protocol added it also becomes the metadata
     * of the interned method var.
     */
    public static AFn asyncShutdownSig;
    public static Keyword protocolKeyword;
    public static Keyword methodBuildersKeyword;
    public static Var softLimitedCacheVar;
    public static AFn softLimitedCacheMeta;

    /**
     * Defines the namespace: switches to it, builds the AsyncShutdown protocol (its map, then the
     * method var through -reset-methods) and binds soft-limited-cache.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        // Must follow in-ns, because refer works on the current namespace that in-ns has just set.
        new common$loading__4660__auto__().invoke();
        // Binds an empty map only when the var has no root, so on a reload alter-var-root merges
        // into the existing protocol value.
        new common$fn__1500().invoke();
        // Interns async-shutdown in the current namespace with the signature map plus :protocol as
        // metadata. This var is the key under :method-builders, and -reset-methods later binds its
        // root to the function the builder returns.
        Object methodVar = ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(asyncShutdownSymbol, ((IFn)mergeVar.getRawRoot()).invoke(asyncShutdownSig, RT.map(protocolKeyword, asyncShutdownVar))));
        ((IFn)alterVarRootVar.getRawRoot()).invoke(asyncShutdownVar, mergeVar.getRawRoot(), ((IPersistentMap)protocolMap).assoc(methodBuildersKeyword, RT.map(methodVar, new common$fn__1503())));
        ((IFn)resetMethodsVar.getRawRoot()).invoke(asyncShutdownVar.getRawRoot());
        // setMeta replaces the var's metadata with the arglists and ConcurrentMap tag before the
        // function becomes its root.
        softLimitedCacheVar.setMeta((IPersistentMap)softLimitedCacheMeta);
        // The root is one function object, but each call of it returns a new SoftLimitedCache, so
        // callers never share a map.
        softLimitedCacheVar.bindRoot(new common$soft_limited_cache());
    }

    /** Looks up the vars and builds the protocol map and metadata that load() uses. */
    public static void __init0() {
        // Class.forName can throw the checked ClassNotFoundException, which the catch passes on
        // through rethrow$ without declaring it.
        try {
            inNsVar = RT.var("clojure.core", "in-ns");
            nsSymbol = Symbol.intern(null, "torvania.common");
            asyncShutdownVar = RT.var("torvania.common", "AsyncShutdown");
            alterVarRootVar = RT.var("clojure.core", "alter-var-root");
            mergeVar = RT.var("clojure.core", "merge");
            internVar = RT.var("clojure.core", "intern");
            nsVar = RT.var("clojure.core", "*ns*");
            withMetaVar = RT.var("clojure.core", "with-meta");
            resetMethodsVar = RT.var("clojure.core", "-reset-methods");
            // One arglist vector [_], shared by the method symbol's metadata and the signature
            // map.
            Object arglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "_")})}));
            // intern copies a symbol's metadata onto the var, so the var created from this symbol
            // gets the :arglists.
            asyncShutdownSymbol = (AFn)((IObj)Symbol.intern(null, "async-shutdown")).withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), arglists}));
            asyncShutdownSig = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "Shut down in the background. Returns a future that is realized when done.", RT.keyword(null, "arglists"), arglists, RT.keyword(null, "name"), asyncShutdownSymbol});
            // The protocol map, less :method-builders, which needs the method var interned by load().
            protocolMap = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "torvania.common.AsyncShutdown"), RT.keyword(null, "on-interface"), Class.forName("torvania.common.AsyncShutdown"), RT.keyword(null, "sigs"), RT.map(new Object[]{RT.keyword(null, "async-shutdown"), asyncShutdownSig}), RT.keyword(null, "var"), asyncShutdownVar, RT.keyword(null, "method-map"), RT.map(new Object[]{RT.keyword(null, "async-shutdown"), RT.keyword(null, "async-shutdown")})});
            protocolKeyword = RT.keyword(null, "protocol");
            methodBuildersKeyword = RT.keyword(null, "method-builders");
            softLimitedCacheVar = RT.var("torvania.common", "soft-limited-cache");
            // The single empty arglist marks soft-limited-cache as a function of no arguments.
            softLimitedCacheMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "tag"), Class.forName("java.util.concurrent.ConcurrentMap")});
        }
        catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw only lets the method end here.
            throw rethrow$(undeclared$);
        }
    }

    static {
        try {
            // Must run before load, which reads every field set here.
            __init0();
            // in-ns inside load sets *ns*, which needs a thread binding; this push provides it,
            // and the pop in the finally restores the caller's namespace.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.common__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as itself, checked or not.
        throw (T) thrown;
    }
}
