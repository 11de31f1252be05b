/*
 * Adapts a Clojure seqable to java.util.Iterator via SeqIterator, which walks it from the first
 * element.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.SeqIterator;

/** seq-iterator: a java.util.Iterator over aseq. */
public final class peer$seq_iterator extends AFunction {

    public Object invoke(Object aseq) {
        return new SeqIterator(aseq);
    }
}
