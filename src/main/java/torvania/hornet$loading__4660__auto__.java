package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of torvania.hornet: refers clojure.core and requires torvania.common,
 * torvania.queue and clojure.data.fressian, with this class's loader as the loading context.
 */
public final class hornet$loading__4660__auto__ extends AFunction {

    static final Var refer = RT.var("clojure.core", "refer");
    static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn)require.getRawRoot()).invoke(Symbol.intern("torvania.common"), Symbol.intern("torvania.queue"), Symbol.intern("clojure.data.fressian"));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
