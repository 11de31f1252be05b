package torvania.peer;

/** SKELETON: to be written. */
public class ConfigurationImpl implements Configuration {
    public ConfigurationImpl(Object state) {
    }
    public Object get_caches() {
        throw new UnsupportedOperationException();
    }
    public Object configure_peer(Object h, Object s) {
        throw new UnsupportedOperationException();
    }
}
