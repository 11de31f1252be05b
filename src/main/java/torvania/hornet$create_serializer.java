/*
 * Builds an encoder from objects to messages. The write-handler lookup is made once, and each call
 * writes one object into a new non-durable fressian message on the given session.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * create-serializer: a function of session and obj returning a non-durable fressian message of obj,
 * written with write-handlers over clojure-write-handlers.
 */
public final class hornet$create_serializer extends AFunction {

    static final Var createFressianMessage = RT.var("torvania.hornet", "create-fressian-message");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var clojureWriteHandlers = RT.var("clojure.data.fressian", "clojure-write-handlers");
    static final Var associativeLookup = RT.var("clojure.data.fressian", "associative-lookup");
    static final Var inheritanceLookup = RT.var("clojure.data.fressian", "inheritance-lookup");

    /**
     * writeHandlers may be nil, which leaves clojure-write-handlers unchanged.
     */
    public Object invoke(Object writeHandlers) {
        Object lookup = lookup(writeHandlers);
        return new AFunction() {
            public Object invoke(Object session, Object obj) {
                // false is the durable flag passed through create-fressian-message to
                // create-message.
                return ((IFn)createFressianMessage.getRawRoot()).invoke(session, lookup, obj, false);
            }
        };
    }

    /** The write-handler lookup of clojure-write-handlers merged with writeHandlers. */
    static Object lookup(Object writeHandlers) {
        // Later maps win in merge, so an entry in writeHandlers replaces the default entry for the
        // same class.
        Object handlers = ((IFn)merge.getRawRoot()).invoke(clojureWriteHandlers.getRawRoot(), writeHandlers);
        // inheritance-lookup wraps the class-keyed lookup so that a class with no handler of its
        // own can use a handler found through its superclasses or interfaces.
        return ((IFn)inheritanceLookup.getRawRoot()).invoke(((IFn)associativeLookup.getRawRoot()).invoke(handlers));
    }
}
