package torvania.common;

import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The map that soft-limited-cache returns. Values are held by soft references, so the collector
 * may drop them when memory runs short; an entry whose value was dropped reads as absent.
 */
public class SoftLimitedCache extends AbstractMap<Object, Object> implements ConcurrentMap<Object, Object> {

    private final ConcurrentHashMap<Object, SoftReference<Object>> refs = new ConcurrentHashMap<>();

    public Object get(Object key) {
        SoftReference<Object> ref = refs.get(key);
        return ref == null ? null : ref.get();
    }

    public Object put(Object key, Object value) {
        SoftReference<Object> old = refs.put(key, new SoftReference<>(value));
        return old == null ? null : old.get();
    }

    public Object remove(Object key) {
        SoftReference<Object> old = refs.remove(key);
        return old == null ? null : old.get();
    }

    public void clear() {
        refs.clear();
    }

    /** This and the conditional members below check and change an entry in one atomic step. */
    public Object putIfAbsent(Object key, Object value) {
        Object[] old = new Object[1];
        refs.compute(key, (k, ref) -> (old[0] = ref == null ? null : ref.get()) != null ? ref : new SoftReference<>(value));
        return old[0];
    }

    public boolean remove(Object key, Object value) {
        boolean[] removed = new boolean[1];
        refs.computeIfPresent(key, (k, ref) -> (removed[0] = value != null && value.equals(ref.get())) ? null : ref);
        return removed[0];
    }

    public boolean replace(Object key, Object oldValue, Object newValue) {
        SoftReference<Object> ref = new SoftReference<>(newValue);
        return oldValue != null && refs.computeIfPresent(key, (k, old) -> oldValue.equals(old.get()) ? ref : old) == ref;
    }

    public Object replace(Object key, Object value) {
        Object[] old = new Object[1];
        refs.computeIfPresent(key, (k, ref) -> (old[0] = ref.get()) == null ? ref : new SoftReference<>(value));
        return old[0];
    }

    /** A snapshot of the entries whose values are still held. */
    public Set<Map.Entry<Object, Object>> entrySet() {
        Map<Object, Object> live = new HashMap<>();
        refs.forEach((k, ref) -> {
            Object v = ref.get();
            if (v != null) live.put(k, v);
        });
        return live.entrySet();
    }
}
