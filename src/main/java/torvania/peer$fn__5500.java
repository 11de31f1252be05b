package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** defonce of Configuration: gives the protocol var the root {} when it has none. */
public final class peer$fn__5500 extends AFunction {

    static final Var protocol = RT.var("torvania.peer", "Configuration");

    public Object invoke() {
        if (!protocol.hasRoot()) protocol.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
