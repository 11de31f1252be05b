/*
 * Parses a database uri into a cluster conf map by trying the memory pattern and then the tcp
 * pattern; it throws IllegalArgumentException when neither matches the whole string.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * db-uri->cluster-conf: torvania:mem://NAME gives {:protocol :mem :db-name NAME};
 * torvania:tcp://HOST:PORT/NAME?key=KEY gives {:protocol :tcp :host :port :db-name :peer-access-key}.
 */
public final class peer$db_uri__GT_cluster_conf extends AFunction {

    static final Pattern mem = Pattern.compile("torvania:mem://([^/?]+)");
    static final Pattern tcp = Pattern.compile("torvania:tcp://([^:/]+):(\\d+)/([^/?]+)\\?key=(.+)");
    static final Keyword protocol = Keyword.intern("protocol");
    static final Keyword dbName = Keyword.intern("db-name");

    public Object invoke(Object uri) {
        Matcher m = mem.matcher((String)uri);
        if (m.matches()) return RT.map(protocol, Keyword.intern("mem"), dbName, m.group(1));
        m = tcp.matcher((String)uri);
        if (m.matches()) return RT.map(protocol, Keyword.intern("tcp"), Keyword.intern("host"), m.group(1), Keyword.intern("port"), Long.parseLong(m.group(2)), dbName, m.group(3), Keyword.intern("peer-access-key"), m.group(4));
        throw new IllegalArgumentException("Not a database uri: " + uri);
    }
}
