/*
 * Creates a database from its uri. A memory uri goes to create-local-database with the name and
 * the uri; any other uri becomes a :create-database admin request to the transactor for that name.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

/** create-database: creates the database of uri; true when created, false when it exists. */
public final class peer$create_database extends AFunction {

    static final Var uriToConf = RT.var("torvania.peer", "db-uri->cluster-conf");
    static final Var local = RT.var("torvania.peer", "create-local-database");
    static final Var remote = RT.var("torvania.peer", "send-admin-request-to-common-transactor");
    static final Keyword protocol = Keyword.intern("protocol");
    static final Keyword mem = Keyword.intern("mem");
    static final Keyword dbName = Keyword.intern("db-name");
    static final Keyword request = Keyword.intern("create-database");

    public Object invoke(Object uri) {
        Map conf = (Map)((IFn)uriToConf.getRawRoot()).invoke(uri);
        // The local branch returns true when the name was newly added and false when it already
        // existed; the remote branch returns whatever the admin request returns.
        if (mem.equals(conf.get(protocol))) return ((IFn)local.getRawRoot()).invoke(conf.get(dbName), uri);
        return ((IFn)remote.getRawRoot()).invoke(conf, request, conf.get(dbName));
    }
}
