/*
 * Adds Connection to the imports of the namespace *ns* holds when invoke runs, letting code there
 * name it unqualified.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** Imports torvania.Connection into the namespace. */
public final class peer$fn__5572 extends AFunction {

    static final Var ns = RT.var("clojure.core", "*ns*");

    public Object invoke() {
        return ((Namespace)ns.get()).importClass(torvania.Connection.class);
    }
}
