package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.queue.BlockingConsumer;

/**
 * Method builder of take: the function it returns calls the BlockingConsumer interface when
 * the target implements it, else the implementation extended onto the target's class.
 */
public final class queue$fn__1603 extends AFunction {

    static final Var protocol = RT.var("torvania.queue", "BlockingConsumer");
    static final Keyword method = Keyword.intern("take");

    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object target) {
                if (target instanceof BlockingConsumer) return ((BlockingConsumer)target).take();
                return common$fn__1503.extended(protocol, method, target).invoke(target);
            }
        };
    }
}
