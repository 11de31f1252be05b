package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientConsumer;

/** async-shutdown of ClientConsumer: a future that closes consumer. */
public final class hornet$fn__3410 extends AFunction {

    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object consumer) {
        return ((IFn)futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                try {
                    ((ClientConsumer)consumer).close();
                }
                catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        });
    }
}
