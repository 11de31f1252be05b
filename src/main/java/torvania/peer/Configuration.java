package torvania.peer;

/** Interface of the torvania.peer/Configuration protocol: the peer-wide memory settings. */
public interface Configuration {

    /**
     * Returns the peer-wide caches, a torvania.domain.Caches, configuring them with
     * default-peer-settings first when they have not been set.
     */
    Object get_caches();

    /** Sets the peer-wide cache sizes: true when set, false when other settings are in use. */
    Object configure_peer(Object heapCacheBytes, Object segmentCacheBytes);
}
