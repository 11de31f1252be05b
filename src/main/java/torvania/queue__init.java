/*
 * Class initialization builds torvania.queue. __init0 first resolves the core vars and prebuilds
 * the take metadata and the protocol map into static fields; the static block then binds *ns* and
 * the loader for this thread and calls load, which enters the namespace, runs its ns form, gives
 * BlockingConsumer a root, interns take, merges the protocol map with its method builder into the
 * var and lets -reset-methods build take's dispatch.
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
 * Initializing this class loads the torvania.queue namespace: the BlockingConsumer protocol. The
 * static block fills the fields and then runs load().
 */
public class queue__init {

    /**
     * Static state written by __init0 and read by load, so load depends on __init0 having run
     * first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static Var blockingConsumerVar;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static Var resetMethodsVar;
    public static AFn protocolMap;
    public static AFn takeSymbol;
    public static AFn takeSig;
    public static Keyword protocolKeyword;
    public static Keyword methodBuildersKeyword;

    /**
     * Defines the namespace: switches to it and builds the BlockingConsumer protocol (its map,
     * then the method var through -reset-methods).
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        // The ns form runs before take is interned, so take in this namespace names its own var,
        // not the referred clojure.core function.
        new queue$loading__4660__auto__().invoke();
        // Binds {} only when the var has no root; on reload the existing map, with any :impls,
        // survives the merge below.
        new queue$fn__1600().invoke();
        // Interns take in *ns*, which in-ns just switched, giving the var takeSig merged with
        // :protocol pointing back to BlockingConsumer as its metadata.
        Object methodVar = ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(takeSymbol, ((IFn)mergeVar.getRawRoot()).invoke(takeSig, RT.map(protocolKeyword, blockingConsumerVar))));
        ((IFn)alterVarRootVar.getRawRoot()).invoke(blockingConsumerVar, mergeVar.getRawRoot(), ((IPersistentMap)protocolMap).assoc(methodBuildersKeyword, RT.map(methodVar, new queue$fn__1603())));
        ((IFn)resetMethodsVar.getRawRoot()).invoke(blockingConsumerVar.getRawRoot());
    }

    /** Looks up the vars and builds the protocol map and metadata that load() uses. */
    public static void __init0() {
        try {
            inNsVar = RT.var("clojure.core", "in-ns");
            nsSymbol = Symbol.intern(null, "torvania.queue");
            blockingConsumerVar = RT.var("torvania.queue", "BlockingConsumer");
            alterVarRootVar = RT.var("clojure.core", "alter-var-root");
            mergeVar = RT.var("clojure.core", "merge");
            internVar = RT.var("clojure.core", "intern");
            nsVar = RT.var("clojure.core", "*ns*");
            withMetaVar = RT.var("clojure.core", "with-meta");
            resetMethodsVar = RT.var("clojure.core", "-reset-methods");
            // One arglist, [_], shared by takeSymbol's metadata and takeSig.
            Object arglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "_")})}));
            takeSymbol = (AFn)((IObj)Symbol.intern(null, "take")).withMeta(RT.map(new Object[]{RT.keyword(null, "arglists"), arglists}));
            takeSig = (AFn)RT.map(new Object[]{RT.keyword(null, "doc"), "Blocks until the next item is available and returns it.", RT.keyword(null, "arglists"), arglists, RT.keyword(null, "name"), takeSymbol});
            // The protocol map, less :method-builders, which needs the method var interned by load().
            protocolMap = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "torvania.queue.BlockingConsumer"), RT.keyword(null, "on-interface"), Class.forName("torvania.queue.BlockingConsumer"), RT.keyword(null, "sigs"), RT.map(new Object[]{RT.keyword(null, "take"), takeSig}), RT.keyword(null, "var"), blockingConsumerVar, RT.keyword(null, "method-map"), RT.map(new Object[]{RT.keyword(null, "take"), RT.keyword(null, "take")})});
            protocolKeyword = RT.keyword(null, "protocol");
            methodBuildersKeyword = RT.keyword(null, "method-builders");
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static {
        try {
            __init0();
            // pushNSandLoader binds *ns* for this thread, so in-ns inside load changes only that
            // binding; the finally pops it and the caller's *ns* returns even when load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("torvania.queue__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared$) {
            // A failure in __init0 or load leaves the class uninitialized; the JVM reports
            // non-Error throwables as ExceptionInInitializerError.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged; the return type
        // only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
