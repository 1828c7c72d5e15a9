/*
 * Serves as a value key built from three Class references, and equality and hashing use all three.
 * first and second must be non-null for equals and hashCode, since both are dereferenced directly.
 */
package app.io;

/** Key made of two classes and an optional third one. */
public final class MultiClassKey {

    public Class third;
    public Class first = null;
    public Class second = null;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all three fields null, so they must be set before equals or hashCode is called.
     */
    public MultiClassKey() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        return this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && Utils.equal(this.third, multiClassKey.third);
    }

    @Override
    public final int hashCode() {
        // Combines as (first*31 + second)*31 + third, with a null third counting as 0.
        int hashCode = this.second.hashCode() + (this.first.hashCode() * 31);
        Class cls = this.third;
        return (hashCode * 31) + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
