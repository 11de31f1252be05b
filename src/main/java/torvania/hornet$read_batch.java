/*
 * Decodes a whole message into a vector. It opens the body as a stream, builds a fressian reader
 * from the shared deserializer handlers plus those from readHandlers, and reads objects until the
 * stream reports no bytes left.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;
import java.io.InputStream;

/**
 * read-batch: a vector of every object in msg, in order, read with read-handlers over clojure-read-
 * handlers.
 */
public final class hornet$read_batch extends AFunction {

    public Object invoke(Object msg, Object readHandlers) {
        InputStream in = (InputStream)((IFn)hornet$create_deserializer.inputStream.getRawRoot()).invoke(msg);
        Object reader = ((IFn)hornet$create_deserializer.createReader.getRawRoot()).invoke(in, hornet$create_deserializer.handlers, hornet$create_deserializer.lookup(readHandlers));
        ITransientCollection v = PersistentVector.EMPTY.asTransient();
        // Reading goes on only while available() is positive, so an empty body yields an empty
        // vector.
        try {
            while (in.available() > 0) v = v.conj(((IFn)hornet$create_deserializer.readObject.getRawRoot()).invoke(reader));
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        return v.persistent();
    }
}
