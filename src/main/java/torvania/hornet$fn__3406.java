/*
 * Implements async-shutdown for a HornetQ server: stop runs inside a future, which is returned at
 * once.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.core.server.HornetQServer;

/** async-shutdown of HornetQServer: a future that stops server. */
public final class hornet$fn__3406 extends AFunction {

    static final Var futureCall = RT.var("clojure.core", "future-call");

    public Object invoke(Object server) {
        // future-call runs the body on another thread, and an exception from stop is raised when
        // the future is dereferenced.
        return ((IFn)futureCall.getRawRoot()).invoke(new AFunction() {
            public Object invoke() {
                try {
                    ((HornetQServer)server).stop();
                }
                catch (Exception e) {
                    throw Util.sneakyThrow(e);
                }
                // A successful stop leaves nil as the future's value.
                return null;
            }
        });
    }
}
