package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * load-db: the database value that olookup finds for db-id over cluster-db-conn; throws when none.
 */
public final class peer$load_db extends AFunction {

    static final Keyword dbId = Keyword.intern("db-id");

    public Object invoke(Object clusterDbConn, Object olookup, Object id) {
        Object db = ((IFn)olookup).invoke(clusterDbConn, id);
        if (db == null) throw new ExceptionInfo("No database named " + id, RT.map(dbId, id));
        return db;
    }
}
