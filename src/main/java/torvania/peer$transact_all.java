package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.List;

/**
 * transact-all: transacts each transaction of txdata in order, waiting for each; returns the last
 * tx-report.
 */
public final class peer$transact_all extends AFunction {

    static final Var deref = RT.var("clojure.core", "deref");

    public Object invoke(Object conn, Object txdata) {
        Object report = null;
        for (ISeq s = RT.seq(txdata); s != null; s = s.next())
            report = ((IFn)deref.getRawRoot()).invoke(((Connection)conn).transact((List)s.first()));
        return report;
    }
}
