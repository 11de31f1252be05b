package torvania;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of torvania.queue: refers clojure.core except take, which the BlockingConsumer
 * protocol defines here, with this class's loader as the loading context.
 */
public final class queue$loading__4660__auto__ extends AFunction {

    static final Var refer = RT.var("clojure.core", "refer");
    static final Keyword exclude = Keyword.intern("exclude");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn)refer.getRawRoot()).invoke(Symbol.intern("clojure.core"), exclude, RT.vector(Symbol.intern("take")));
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
