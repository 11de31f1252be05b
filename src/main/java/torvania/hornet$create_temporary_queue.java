package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.util.UUID;
import org.hornetq.api.core.client.ClientSession;

/**
 * create-temporary-queue: a temporary queue with a new unique name bound to address; returns the
 * name.
 */
public final class hornet$create_temporary_queue extends AFunction {

    public Object invoke(Object session, Object address) {
        String name = UUID.randomUUID().toString();
        create(session, address, name, null);
        return name;
    }

    /** Binds temporary queue name to address; it takes only messages matching filter, or all. */
    static void create(Object session, Object address, String name, String filter) {
        try {
            ((ClientSession)session).createTemporaryQueue((String)address, name, filter);
        }
        catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
