package torvania;

import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.Reflector;
import clojure.lang.RestFn;
import clojure.lang.Util;
import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.api.core.client.HornetQClient;
import org.hornetq.api.core.client.ServerLocator;

/**
 * create-session-factory: a session factory from a server locator without HA on connector, opts
 * applied as its setters.
 */
public final class hornet$create_session_factory extends RestFn {

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object connector, Object opts) {
        ServerLocator locator = HornetQClient.createServerLocatorWithoutHA((TransportConfiguration)connector);
        setAll(locator, (ISeq)opts);
        try {
            return locator.createSessionFactory();
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Calls a setter on target per key/value pair: :call-timeout 5000 calls setCallTimeout(5000).
     */
    static void setAll(Object target, ISeq kvs) {
        for (ISeq s = kvs; s != null; s = s.next().next()) {
            StringBuilder m = new StringBuilder("set");
            for (String p : ((Named)s.first()).getName().split("-")) m.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
            Reflector.invokeInstanceMethod(target, m.toString(), new Object[]{s.next().first()});
        }
    }
}
