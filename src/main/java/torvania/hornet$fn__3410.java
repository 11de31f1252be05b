package torvania;

import clojure.lang.AFunction;

/** async-shutdown of ClientConsumer: a future that closes consumer. */
public final class hornet$fn__3410 extends AFunction {

    public Object invoke(Object consumer) {
        return hornet$fn__3408.closeLater(consumer);
    }
}
