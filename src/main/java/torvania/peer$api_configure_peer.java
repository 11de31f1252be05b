/*
 * Passes the two cache sizes to configure-peer along with the current root of peer-configuration,
 * and returns whatever configure-peer returns.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** api-configure-peer: configure-peer on the peer-wide peer-configuration. */
public final class peer$api_configure_peer extends AFunction {

    static final Var configurePeer = RT.var("torvania.peer", "configure-peer");
    static final Var peerConfiguration = RT.var("torvania.peer", "peer-configuration");

    public Object invoke(Object heapCacheBytes, Object segmentCacheBytes) {
        // getRawRoot reads the root value and ignores any thread-local binding of
        // peer-configuration.
        return ((IFn)configurePeer.getRawRoot()).invoke(peerConfiguration.getRawRoot(), heapCacheBytes, segmentCacheBytes);
    }
}
