package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** defonce of BlockingConsumer: gives the protocol var the root {} when it has none. */
public final class queue$fn__1600 extends AFunction {

    static final Var protocol = RT.var("torvania.queue", "BlockingConsumer");

    public Object invoke() {
        if (!protocol.hasRoot()) protocol.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
