/*
 * Opens and starts a client session on a factory. Options arrive either as one map or as trailing
 * key-value pairs, and the peer access key is passed as the password with a null user name.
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
import org.hornetq.api.core.client.ClientSessionFactory;

/** start-session: a started session of factory, logged in with peer-access-key. */
public final class hornet$start_session extends RestFn {

    static final Keyword peerAccessKey = Keyword.intern("peer-access-key");
    static final Keyword xa = Keyword.intern("xa");
    static final Keyword autoCommitSends = Keyword.intern("auto-commit-sends");
    static final Keyword autoCommitAcks = Keyword.intern("auto-commit-acks");
    static final Keyword preAcknowledge = Keyword.intern("pre-acknowledge");
    static final Keyword ackBatchSize = Keyword.intern("ack-batch-size");

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object factory, Object rest) {
        // A single rest argument is taken as the options map; otherwise the pairs build a map. So
        // (start-session f :xa true) and (start-session f {:xa true}) agree, and with no options
        // the map is empty.
        IPersistentMap o = RT.count(rest) == 1 ? (IPersistentMap)RT.first(rest) : PersistentHashMap.create((ISeq)rest);
        try {
            // The defaults are non-XA, auto-commit of sends and acks, no pre-acknowledge, and an
            // ack batch size of 1.
            ClientSession s = ((ClientSessionFactory)factory).createSession(null, (String)o.valAt(peerAccessKey),
                RT.booleanCast(o.valAt(xa, false)),
                RT.booleanCast(o.valAt(autoCommitSends, true)),
                RT.booleanCast(o.valAt(autoCommitAcks, true)),
                RT.booleanCast(o.valAt(preAcknowledge, false)),
                RT.intCast(o.valAt(ackBatchSize, 1L)));
            s.start();
            return s;
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
