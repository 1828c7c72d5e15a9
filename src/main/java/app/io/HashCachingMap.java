package app.io;

import t.H_2;
import t.e_2;

/** Map that caches its hash code; every mutation resets the cache. */
public final class HashCachingMap extends e_2 {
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
    public final void h(H_2 map) {
        this.hashCodeCache = 0;
        super.h(map);
    }

    @Override
    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }

    @Override
    public final Object i(int i) {
        this.hashCodeCache = 0;
        return super.i(i);
    }

    @Override
    public final Object j(int i, Object value) {
        this.hashCodeCache = 0;
        return super.j(i, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.hashCodeCache = 0;
        return super.put(key, value);
    }
}
