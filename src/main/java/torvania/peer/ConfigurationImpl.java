/*
 * Keeps the peer's cache sizes in an atom this class fills only while it is nil: configure_peer
 * installs a Caches then, and get_caches falls back to default-peer-settings on the first read.
 */
package torvania.peer;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;
import torvania.domain.Caches;

/** The peer's Configuration: state is an atom holding its Caches, nil until configured. */
public class ConfigurationImpl implements Configuration {

    static final Var defaultPeerSettings = RT.var("torvania.peer", "default-peer-settings");
    static final Keyword heap = Keyword.intern("heap-cache-bytes");
    static final Keyword segment = Keyword.intern("segment-cache-bytes");

    final Atom state;

    public ConfigurationImpl(Object state) {
        this.state = (Atom)state;
    }

    public Object get_caches() {
        // If another thread configures between this check and the call, the compare-and-set keeps
        // that thread's sizes and the deref below returns them.
        if (state.deref() == null) {
            Map settings = (Map)((IFn)defaultPeerSettings.getRawRoot()).invoke();
            configure_peer(settings.get(heap), settings.get(segment));
        }
        return state.deref();
    }

    public Object configure_peer(Object heapCacheBytes, Object segmentCacheBytes) {
        long h = RT.longCast(heapCacheBytes), s = RT.longCast(segmentCacheBytes);
        state.compareAndSet(null, new Caches(h, s));
        Caches caches = (Caches)state.deref();
        // Compares the sizes in force with the requested ones: once 100/200 is set, asking for
        // 100/200 gives true and 50/200 gives false.
        return caches.heapCacheBytes == h && caches.segmentCacheBytes == s;
    }
}
