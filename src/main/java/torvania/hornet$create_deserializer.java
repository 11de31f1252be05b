/*
 * Builds a decoder from messages to objects. The handler lookup is built once when the
 * deserializer is made, and each call then opens a fressian reader over the message's input stream
 * and reads one object.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * create-deserializer: a function of a message returning the object in it, read with read-handlers
 * over clojure-read-handlers.
 */
public final class hornet$create_deserializer extends AFunction {

    static final Var inputStream = RT.var("torvania.hornet", "input-stream");
    static final Var merge = RT.var("clojure.core", "merge");
    static final Var clojureReadHandlers = RT.var("clojure.data.fressian", "clojure-read-handlers");
    static final Var associativeLookup = RT.var("clojure.data.fressian", "associative-lookup");
    static final Var createReader = RT.var("clojure.data.fressian", "create-reader");
    static final Var readObject = RT.var("clojure.data.fressian", "read-object");
    static final Keyword handlers = Keyword.intern("handlers");

    /**
     * readHandlers may be nil, because merging nil leaves clojure-read-handlers as they are.
     */
    public Object invoke(Object readHandlers) {
        // Computed once and captured, so every message decoded by the returned function uses the
        // same lookup.
        Object lookup = lookup(readHandlers);
        return new AFunction() {
            public Object invoke(Object msg) {
                // read-object reads only the first object in the body.
                return ((IFn)readObject.getRawRoot()).invoke(((IFn)createReader.getRawRoot()).invoke(((IFn)inputStream.getRawRoot()).invoke(msg), handlers, lookup));
            }
        };
    }

    /** The read-handler lookup of clojure-read-handlers merged with readHandlers. */
    static Object lookup(Object readHandlers) {
        // merge lets later maps win, so an entry in readHandlers replaces the default entry with
        // the same tag.
        return ((IFn)associativeLookup.getRawRoot()).invoke(((IFn)merge.getRawRoot()).invoke(clojureReadHandlers.getRawRoot(), readHandlers));
    }
}
