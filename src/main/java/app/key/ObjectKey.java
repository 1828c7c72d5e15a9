/*
 * Key wrapping one non-null object. equals and hashCode defer to that object, and b writes the
 * bytes of its toString into a MessageDigest.
 */
package app.key;

import P2.e_2;

import java.security.MessageDigest;

import app.io.f_2;

public final class ObjectKey implements e_2 {
    public final Object object;

    public ObjectKey(Object object) {
        f_2.c(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // Keys whose objects have equal toString text give the same digest even when equals says
        // they differ, so the digest only tells objects apart as far as their toString does.
        messageDigest.update(this.object.toString().getBytes(e_2.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
