package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.peer.Configuration;

/**
 * Method builder of configure-peer: the function it returns calls the Configuration interface
 * when the target implements it, else the implementation extended onto the target's class.
 */
public final class peer$fn__5514 extends AFunction {

    static final Var protocol = RT.var("torvania.peer", "Configuration");
    static final Keyword method = Keyword.intern("configure-peer");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target, Object heapCacheBytes, Object segmentCacheBytes) {
                if (target instanceof Configuration) return ((Configuration)target).configure_peer(heapCacheBytes, segmentCacheBytes);
                return common$fn__1503.extended(protocol, method, target).invoke(target, heapCacheBytes, segmentCacheBytes);
            }
        };
    }
}
