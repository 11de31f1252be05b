/*
 * Removes dbname from the local-dbs atom and reports whether it was there.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** delete-local-database: removes memory database dbname; true when it was there. */
public final class peer$delete_local_database extends AFunction {

    static final Var localDbs = RT.var("torvania.peer", "local-dbs");

    public Object invoke(Object dbname) {
        IPersistentVector vals = ((Atom)localDbs.getRawRoot()).swapVals(new AFunction() {
            public Object invoke(Object dbs) {
                return ((IPersistentMap)dbs).without(dbname);
            }
        });
        // without returns the same map when the key is absent, so this identity check is false
        // exactly when nothing was removed.
        return vals.nth(0) != vals.nth(1);
    }
}
