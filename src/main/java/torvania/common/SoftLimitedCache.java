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

    public Object putIfAbsent(Object key, Object value) {
        Object old = get(key);
        return old != null ? old : put(key, value);
    }

    public boolean remove(Object key, Object value) {
        return value != null && value.equals(get(key)) && remove(key) != null;
    }

    public boolean replace(Object key, Object oldValue, Object newValue) {
        return oldValue != null && oldValue.equals(get(key)) && put(key, newValue) != null;
    }

    public Object replace(Object key, Object value) {
        return get(key) == null ? null : put(key, value);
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
