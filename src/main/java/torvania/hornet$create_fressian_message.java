package torvania;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * create-fressian-message: a message made from message-args with obj written into it by fressian,
 * with lookup's write handlers.
 */
public final class hornet$create_fressian_message extends RestFn {

    static final Var createMessage = RT.var("torvania.hornet", "create-message");
    static final Var outputStream = RT.var("torvania.hornet", "output-stream");
    static final Var createWriter = RT.var("clojure.data.fressian", "create-writer");
    static final Var writeObject = RT.var("clojure.data.fressian", "write-object");
    static final Keyword handlers = Keyword.intern("handlers");

    public int getRequiredArity() { return 3; }

    protected Object doInvoke(Object session, Object lookup, Object obj, Object messageArgs) {
        Object msg = ((IFn)createMessage.getRawRoot()).applyTo(RT.cons(session, messageArgs));
        ((IFn)writeObject.getRawRoot()).invoke(writer(msg, lookup), obj);
        return msg;
    }

    /** A fressian writer into msg's body using lookup. */
    static Object writer(Object msg, Object lookup) {
        return ((IFn)createWriter.getRawRoot()).invoke(((IFn)outputStream.getRawRoot()).invoke(msg), handlers, lookup);
    }
}
