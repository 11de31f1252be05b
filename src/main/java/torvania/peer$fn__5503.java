package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.peer.Configuration;

/**
 * Method builder of get-caches: the function it returns calls the Configuration interface when
 * the target implements it, else the implementation extended onto the target's class.
 */
public final class peer$fn__5503 extends AFunction {

    static final Var protocol = RT.var("torvania.peer", "Configuration");
    static final Keyword method = Keyword.intern("get-caches");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target) {
                if (target instanceof Configuration) return ((Configuration)target).get_caches();
                return common$fn__1503.extended(protocol, method, target).invoke(target);
            }
        };
    }
}
