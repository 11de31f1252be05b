/*
 * Looks dbname up in the map held by the local-dbs reference and returns the connection stored
 * there.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** connect-local-database: the connection of memory database dbname; throws when there is none. */
public final class peer$connect_local_database extends AFunction {

    static final Var localDbs = RT.var("torvania.peer", "local-dbs");
    static final Keyword dbName = Keyword.intern("db-name");

    public Object invoke(Object dbname) {
        Object conn = ((IPersistentMap)((IDeref)localDbs.getRawRoot()).deref()).valAt(dbname);
        // A missing name, or one stored with a nil value, throws ex-info whose data carries the
        // name under :db-name.
        if (conn == null) throw new ExceptionInfo("No memory database named " + dbname, RT.map(dbName, dbname));
        return conn;
    }
}
