/*
 * Builds the plain result map of one transaction, which LocalConnection wraps in a completed
 * future: the database value before, the one after, and the changed datoms.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** tx-report: the report of one transaction, {:db-before :db-after :tx-data}. */
public final class peer$tx_report extends AFunction {

    static final Keyword dbBefore = Keyword.intern("db-before");
    static final Keyword dbAfter = Keyword.intern("db-after");
    static final Keyword txData = Keyword.intern("tx-data");

    public Object invoke(Object before, Object after, Object data) {
        return RT.map(dbBefore, before, dbAfter, after, txData, data);
    }
}
