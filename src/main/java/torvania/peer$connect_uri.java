/*
 * Parses the uri into a cluster conf and dispatches on its protocol: :mem goes to
 * connect-local-database with the db name, and anything else goes to get-connection with the whole
 * conf.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

/** connect-uri: a connection to the database of uri, local for :mem, remote for :tcp. */
public final class peer$connect_uri extends AFunction {

    static final Var uriToConf = RT.var("torvania.peer", "db-uri->cluster-conf");
    static final Var local = RT.var("torvania.peer", "connect-local-database");
    static final Var remote = RT.var("torvania.peer", "get-connection");
    static final Keyword protocol = Keyword.intern("protocol");
    static final Keyword mem = Keyword.intern("mem");
    static final Keyword dbName = Keyword.intern("db-name");

    public Object invoke(Object uri) {
        Map conf = (Map)((IFn)uriToConf.getRawRoot()).invoke(uri);
        if (mem.equals(conf.get(protocol))) return ((IFn)local.getRawRoot()).invoke(conf.get(dbName));
        return ((IFn)remote.getRawRoot()).invoke(conf);
    }
}
