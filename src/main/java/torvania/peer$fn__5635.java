/*
 * Imports LocalConnection into the namespace *ns* names when invoke runs; *ns* is read on each
 * call, not once at class load.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Var;

/** Imports torvania.peer.LocalConnection into the namespace. */
public final class peer$fn__5635 extends AFunction {

    static final Var ns = RT.var("clojure.core", "*ns*");

    public Object invoke() {
        return ((Namespace)ns.get()).importClass(torvania.peer.LocalConnection.class);
    }
}
