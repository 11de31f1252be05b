/*
 * Opens a consumer on the named queue. Its options come from either one map argument or inline
 * key/value pairs, with a default for each missing option.
 */
package torvania;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

/** create-consumer: a consumer of queue-name with the given window-size, max-rate and browse. */
public final class hornet$create_consumer extends RestFn {

    static final Keyword windowSize = Keyword.intern("window-size");
    static final Keyword maxRate = Keyword.intern("max-rate");
    static final Keyword browse = Keyword.intern("browse");

    public int getRequiredArity() { return 2; }

    protected Object doInvoke(Object session, Object queueName, Object rest) {
        // A single rest argument is taken as the options map. Otherwise the rest arguments are
        // pairs, so :window-size 0 :browse true becomes {:window-size 0, :browse true}, and no
        // rest arguments give an empty map.
        IPersistentMap o = RT.count(rest) == 1 ? (IPersistentMap)RT.first(rest) : PersistentHashMap.create((ISeq)rest);
        try {
            // Defaults are a window of 1048576 bytes, max rate -1 and browse false. intCast throws
            // when a value does not fit an int, and the null filter takes every message.
            return ((ClientSession)session).createConsumer((String)queueName, null, RT.intCast(o.valAt(windowSize, 1024L * 1024L)),
                RT.intCast(o.valAt(maxRate, -1L)), RT.booleanCast(o.valAt(browse, false)));
        }
        catch (Exception e) {
            // Checked HornetQ exceptions pass out undeclared.
            throw Util.sneakyThrow(e);
        }
    }
}
