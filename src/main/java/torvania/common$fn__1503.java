package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.common.AsyncShutdown;

/**
 * Method builder of async-shutdown: the function it returns calls the AsyncShutdown interface when
 * the target implements it, else the implementation extended onto the target's class.
 */
public final class common$fn__1503 extends AFunction {

    static final Var protocol = RT.var("torvania.common", "AsyncShutdown");
    static final Var findProtocolMethod = RT.var("clojure.core", "find-protocol-method");
    static final Keyword method = Keyword.intern("async-shutdown");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target) {
                if (target instanceof AsyncShutdown) return ((AsyncShutdown)target).async_shutdown();
                return extended(protocol, method, target).invoke(target);
            }
        };
    }

    /**
     * The implementation of method that protocol has for target's class, found with
     * find-protocol-method; throws IllegalArgumentException naming method, protocol and class when
     * there is none.
     */
    static IFn extended(Var protocol, Keyword method, Object target) {
        Object f = ((IFn)findProtocolMethod.getRawRoot()).invoke(protocol.getRawRoot(), method, target);
        if (f == null) throw new IllegalArgumentException("No implementation of method: " + method + " of protocol: " + protocol + " found for class: " + (target == null ? "nil" : target.getClass().getName()));
        return (IFn)f;
    }
}
