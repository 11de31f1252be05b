/*
 * Imports RpcClient into whichever namespace *ns* is bound to when invoked, so code there can use
 * its short name.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** Imports torvania.hornet.RpcClient into the namespace. */
public final class hornet$fn__3445 extends AFunction {

    static final Var ns = RT.var("clojure.core", "*ns*");

    public Object invoke() {
        return ((Namespace)ns.get()).importClass(torvania.hornet.RpcClient.class);
    }
}
