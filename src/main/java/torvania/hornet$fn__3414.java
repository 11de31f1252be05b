package torvania;

import clojure.lang.AFunction;

/** async-shutdown of ClientProducer: a future that closes producer. */
public final class hornet$fn__3414 extends AFunction {

    public Object invoke(Object producer) {
        return hornet$fn__3408.closeLater(producer);
    }
}
