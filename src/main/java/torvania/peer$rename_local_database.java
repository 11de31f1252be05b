/*
 * Renames an in-memory database by moving its value in the local-dbs atom from one key to another
 * within a single atomic swap.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** rename-local-database: moves dbname to newname; false when dbname is absent or newname taken. */
public final class peer$rename_local_database extends AFunction {

    static final Var localDbs = RT.var("torvania.peer", "local-dbs");

    public Object invoke(Object dbname, Object newname) {
        IPersistentVector vals = ((Atom)localDbs.getRawRoot()).swapVals(new AFunction() {
            public Object invoke(Object dbs) {
                IPersistentMap m = (IPersistentMap)dbs;
                // The checks sit inside the swap function, so a retry after a concurrent change
                // checks again; renaming a name to itself fails the second check and changes
                // nothing.
                return m.containsKey(dbname) && !m.containsKey(newname) ? m.without(dbname).assoc(newname, m.valAt(dbname)) : m;
            }
        });
        // When the function declines it returns m itself, so old and new being the same object
        // means no move happened.
        return vals.nth(0) != vals.nth(1);
    }
}
