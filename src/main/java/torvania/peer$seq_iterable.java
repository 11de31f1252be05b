/*
 * Turns a seq into a java.lang.Iterable; each iterator() call asks seq-iterator for a new iterator
 * from the head of aseq, so the result can be looped over repeatedly.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Iterator;

/** seq-iterable: an Iterable whose iterators are seq-iterators over aseq. */
public final class peer$seq_iterable extends AFunction {

    static final Var seqIterator = RT.var("torvania.peer", "seq-iterator");

    public Object invoke(Object aseq) {
        return new Iterable() {
            public Iterator iterator() {
                return (Iterator)((IFn)seqIterator.getRawRoot()).invoke(aseq);
            }
        };
    }
}
