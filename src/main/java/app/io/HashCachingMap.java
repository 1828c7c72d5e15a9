/*
 * Keeps an ArrayMap's hash code cached between computations. Each overridden mutator clears the
 * cache before delegating, so hashCode recomputes from the superclass after any change made
 * through these methods.
 */
package app.io;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/** Map that caches its hash code; every mutation resets the cache. */
public final class HashCachingMap extends ArrayMap {
    public int hashCodeCache;

    public HashCachingMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        this.hashCodeCache = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.hashCodeCache = 0;
        super.putAll(map);
    }

    @Override
    public final int hashCode() {
        // Zero doubles as "not computed", so a map whose real hash is zero, such as an empty one,
        // recomputes on every call.
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final Object removeAt(int i) {
        this.hashCodeCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object value) {
        this.hashCodeCache = 0;
        return super.setValueAt(i, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.hashCodeCache = 0;
        return super.put(key, value);
    }
}
