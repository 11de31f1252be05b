package torvania;

import clojure.lang.AFunction;
import torvania.peer.LocalConnection;

/** local-connection: a new in-memory connection for dbname, starting at {:t 0 :datoms #{}}. */
public final class peer$local_connection extends AFunction {

    public Object invoke(Object dbname) {
        return new LocalConnection();
    }
}
