package torvania;

import clojure.lang.AFunction;

/** async-shutdown of ClientSessionFactory: a future that closes factory. */
public final class hornet$fn__3412 extends AFunction {

    public Object invoke(Object factory) {
        return hornet$fn__3408.closeLater(factory);
    }
}
