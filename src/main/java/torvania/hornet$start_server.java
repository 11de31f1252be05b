/*
 * Creates and starts a HornetQ server. Its configuration comes from create-configuration with host
 * and port taken from opts, and its security manager comes from create-security-manager with the
 * peer access key.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.hornetq.core.config.Configuration;
import org.hornetq.core.server.impl.HornetQServerImpl;
import org.hornetq.spi.core.security.HornetQSecurityManager;

/**
 * start-server: a started server on host and port (default 0.0.0.0:8444) that admits peer-access-
 * key.
 */
public final class hornet$start_server extends AFunction {

    static final Var createConfiguration = RT.var("torvania.hornet", "create-configuration");
    static final Var createSecurityManager = RT.var("torvania.hornet", "create-security-manager");

    static final Keyword host = Keyword.intern("host");
    static final Keyword port = Keyword.intern("port");
    static final Keyword peerAccessKey = Keyword.intern("peer-access-key");

    public Object invoke(Object opts) {
        HornetQServerImpl server = new HornetQServerImpl(
            (Configuration)((IFn)createConfiguration.getRawRoot()).invoke(RT.get(opts, host, "0.0.0.0"), RT.get(opts, port, 8444L)),
            (HornetQSecurityManager)((IFn)createSecurityManager.getRawRoot()).invoke(RT.get(opts, peerAccessKey)));
        try {
            server.start();
        }
        catch (Exception e) {
            // If start fails, the exception is rethrown unchecked and the server is not returned.
            throw Util.sneakyThrow(e);
        }
        return server;
    }
}
