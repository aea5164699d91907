/*
 * Key that adds no bytes to the disk-cache digest. Equality is by identity, so sharing INSTANCE
 * keeps such keys equal.
 */
package signature;

import java.security.MessageDigest;

import cachekey.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
