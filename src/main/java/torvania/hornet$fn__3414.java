package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.api.core.client.ClientProducer;

/** async-shutdown of ClientProducer: a future that closes producer. */
public final class hornet$fn__3414 extends AFunction {

    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object producer) {
        return ((IFn)futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                try {
                    ((ClientProducer)producer).close();
                }
                catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        });
    }
}
