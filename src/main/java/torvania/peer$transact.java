package torvania;

import clojure.lang.AFunction;
import java.util.List;

/** transact: submits txdata on the connection; returns a future of its tx-report. */
public final class peer$transact extends AFunction {

    public Object invoke(Object conn, Object txdata) {
        return ((Connection)conn).transact((List)txdata);
    }
}
