package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** async-shutdown of ClientSession: a future that closes session. */
public final class hornet$fn__3408 extends AFunction {

    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object session) {
        return closeLater(session);
    }

    /** A future that closes closeable; the async-shutdown of every closeable HornetQ client class. */
    static Object closeLater(Object closeable) {
        return ((IFn)futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                try {
                    ((AutoCloseable)closeable).close();
                }
                catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        });
    }
}
