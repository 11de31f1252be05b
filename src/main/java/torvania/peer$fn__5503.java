package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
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
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = Keyword.intern("get-caches");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target) {
                if (target instanceof Configuration) return ((Configuration)target).get_caches();
                Object f = ((IFn)findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target);
                if (f == null) throw new IllegalArgumentException("No implementation of method: " + method + " of protocol: " + protocol + " found for class: " + (target == null ? "nil" : target.getClass().getName()));
                return ((IFn)f).invoke(target);
            }
        };
    }
}
