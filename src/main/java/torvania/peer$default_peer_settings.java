package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * default-peer-settings: half of the JVM's max memory for the heap cache, a quarter for segments.
 */
public final class peer$default_peer_settings extends AFunction {

    static final Keyword heap = Keyword.intern("heap-cache-bytes");
    static final Keyword segment = Keyword.intern("segment-cache-bytes");

    public Object invoke() {
        long max = Runtime.getRuntime().maxMemory();
        return RT.map(heap, max / 2, segment, max / 4);
    }
}
