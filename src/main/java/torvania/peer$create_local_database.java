/*
 * Registers a local connection under dbname in the local-dbs atom unless one is already there, and
 * reports whether the map changed.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** create-local-database: adds memory database dbname; true when added, false when present. */
public final class peer$create_local_database extends AFunction {

    static final Var localDbs = RT.var("torvania.peer", "local-dbs");
    static final Var localConnection = RT.var("torvania.peer", "local-connection");

    public Object invoke(Object dbname, Object uri) {
        IPersistentVector vals = ((Atom)localDbs.getRawRoot()).swapVals(new AFunction() {
            public Object invoke(Object dbs) {
                IPersistentMap m = (IPersistentMap)dbs;
                // swapVals reruns this function if the atom changes under it, so local-connection
                // can be called more than once while only one result is kept.
                return m.containsKey(dbname) ? m : m.assoc(dbname, ((IFn)localConnection.getRawRoot()).invoke(dbname));
            }
        });
        // The comparison is by identity: assoc returns a new map, while the present-key branch
        // returns the same object.
        return vals.nth(0) != vals.nth(1);
    }
}
