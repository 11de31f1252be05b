package torvania.domain;

/** The peer-wide caches: the byte sizes of the heap cache and the segment cache. */
public class Caches {

    public final long heapCacheBytes;

    public final long segmentCacheBytes;

    public Caches(long heapCacheBytes, long segmentCacheBytes) {
        this.heapCacheBytes = heapCacheBytes;
        this.segmentCacheBytes = segmentCacheBytes;
    }
}
