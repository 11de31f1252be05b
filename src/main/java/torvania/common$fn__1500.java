package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** defonce of AsyncShutdown: gives the protocol var the root {} when it has none. */
public final class common$fn__1500 extends AFunction {

    static final Var protocol = RT.var("torvania.common", "AsyncShutdown");

    public Object invoke() {
        if (!protocol.hasRoot()) protocol.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
