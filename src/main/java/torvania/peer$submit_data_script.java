/*
 * Reads f with slurp, parses each top-level form in order into a vector, and hands that vector to
 * transact-all on conn, so the forms run in file order.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.LispReader;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.PushbackReader;
import java.io.StringReader;

/** submit-data-script: reads every form of file f, each one transaction, and transact-alls them. */
public final class peer$submit_data_script extends AFunction {

    static final Var slurp = RT.var("clojure.core", "slurp");
    static final Var transactAll = RT.var("torvania.peer", "transact-all");

    public Object invoke(Object conn, Object f) {
        PushbackReader r = new PushbackReader(new StringReader((String)((IFn)slurp.getRawRoot()).invoke(f)));
        // A fresh object as end marker can equal no form read, so a form such as nil or false
        // doesn't end the loop; an empty file yields an empty vector.
        Object eof = new Object();
        IPersistentVector txs = PersistentVector.EMPTY;
        for (Object form; (form = LispReader.read(r, false, eof, false)) != eof; ) txs = txs.cons(form);
        return ((IFn)transactAll.getRawRoot()).invoke(conn, txs);
    }
}
