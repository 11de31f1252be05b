package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientSessionFactory;

/** async-shutdown of ClientSessionFactory: a future that closes factory. */
public final class hornet$fn__3412 extends AFunction {

    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object factory) {
        return ((IFn)futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                ((ClientSessionFactory)factory).close();
                return null;
            }
        });
    }
}
