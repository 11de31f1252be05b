package torvania.peer;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import torvania.Connection;

/**
 * The in-memory connection: holds the current database value, {:t t :datoms #{[e a v] ...}}, and
 * applies each transaction to it under a lock.
 */
public class LocalConnection implements Connection {

    static final Var txReport = RT.var("torvania.peer", "tx-report");
    static final Keyword t = Keyword.intern("t");
    static final Keyword datoms = Keyword.intern("datoms");
    static final Keyword id = Keyword.intern("db", "id");
    static final Keyword add = Keyword.intern("db", "add");
    static final Keyword retract = Keyword.intern("db", "retract");

    private volatile IPersistentMap db = RT.map(t, 0L, datoms, PersistentHashSet.EMPTY);

    public Object db() {
        return db;
    }

    /**
     * Applies txData: [:db/add e a v], [:db/retract e a v] or {:db/id e attr v ...} items. Any
     * other item throws IllegalArgumentException before anything is applied. Returns a completed
     * future of the tx-report.
     */
    public synchronized Future transact(List txData) {
        List<Object[]> ops = new ArrayList<>();
        for (Object item : txData) {
            if (item instanceof Map m && m.containsKey(id)) {
                for (Object o : m.entrySet()) {
                    Map.Entry e = (Map.Entry)o;
                    if (!id.equals(e.getKey())) ops.add(new Object[]{true, m.get(id), e.getKey(), e.getValue()});
                }
            }
            else if (item instanceof List l && l.size() == 4 && (add.equals(l.get(0)) || retract.equals(l.get(0))))
                ops.add(new Object[]{add.equals(l.get(0)), l.get(1), l.get(2), l.get(3)});
            else throw new IllegalArgumentException("Unknown transaction item: " + RT.printString(item));
        }
        long next = (Long)db.valAt(t) + 1;
        IPersistentSet set = (IPersistentSet)db.valAt(datoms);
        IPersistentVector data = PersistentVector.EMPTY;
        for (Object[] op : ops) {
            IPersistentVector datom = RT.vector(op[1], op[2], op[3]);
            set = (Boolean)op[0] ? (IPersistentSet)set.cons(datom) : set.disjoin(datom);
            data = data.cons(datom.cons(next).cons(op[0]));
        }
        IPersistentMap before = db;
        db = RT.map(t, next, datoms, set);
        return CompletableFuture.completedFuture(((IFn)txReport.getRawRoot()).invoke(before, db, data));
    }
}
