package torvania;

import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.RestFn;
import java.util.HashMap;
import java.util.Map;
import org.hornetq.api.core.TransportConfiguration;

/**
 * create-transport: a TransportConfiguration of factory whose params are the key/value pairs, keys
 * as strings.
 */
public final class hornet$create_transport extends RestFn {

    public int getRequiredArity() { return 1; }

    protected Object doInvoke(Object factory, Object opts) {
        Map<String, Object> params = new HashMap<>();
        for (ISeq s = (ISeq)opts; s != null; s = s.next().next()) params.put(((Named)s.first()).getName(), s.next().first());
        return new TransportConfiguration((String)factory, params);
    }
}
