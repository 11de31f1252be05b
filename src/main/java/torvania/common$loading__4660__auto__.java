package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of torvania.common: refers clojure.core, with this class's loader as the loading
 * context.
 */
public final class common$loading__4660__auto__ extends AFunction {

    static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
