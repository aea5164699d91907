/*
 * Wraps any object as a cache Key: equality and hash delegate to the object, while the digest uses
 * its toString text.
 */
package signature;

import app.lb.IntentExtras;

import java.security.MessageDigest;

import cachekey.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        IntentExtras.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest is the toString bytes in Key.CHARSET, so unequal objects with the same text
        // feed identical bytes.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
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
