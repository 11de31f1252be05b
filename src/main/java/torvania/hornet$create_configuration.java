package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.UUID;
import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.core.config.impl.ConfigurationImpl;

/**
 * create-configuration: a server configuration without persistence or JMX, with security, and one
 * Netty acceptor on host and port.
 */
public final class hornet$create_configuration extends AFunction {

    static final Var createAcceptor = RT.var("torvania.hornet", "create-acceptor");
    static final Var nettyAcceptorFactory = RT.var("torvania.hornet", "netty-acceptor-factory");

    static final Keyword hostKey = Keyword.intern("host");
    static final Keyword portKey = Keyword.intern("port");

    public Object invoke(Object host, Object port) {
        ConfigurationImpl c = new ConfigurationImpl();
        c.setPersistenceEnabled(false);
        c.setJMXManagementEnabled(false);
        c.setSecurityEnabled(true);
        // HornetQ lets its built-in cluster user in past the security manager; an unknown password
        // keeps the access key the only way in.
        c.setClusterPassword(UUID.randomUUID().toString());
        c.getAcceptorConfigurations().add((TransportConfiguration)((IFn)createAcceptor.getRawRoot()).invoke(nettyAcceptorFactory.getRawRoot(), hostKey, host, portKey, port));
        return c;
    }
}
