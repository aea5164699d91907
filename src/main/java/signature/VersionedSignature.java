/*
 * Pairs a Key with an int version, so changing the version alters both equality and the disk-cache
 * digest.
 */
package signature;

import hashutil.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cachekey.Key;

public final class VersionedSignature implements Key {
    public final Key signature;
    public final int version;

    public VersionedSignature(int i, Key key) {
        this.version = i;
        this.signature = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes come first, then the version as four big-endian bytes: version 2
        // adds 00 00 00 02.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedSignature)) {
            return false;
        }
        VersionedSignature versionedSignature = (VersionedSignature) obj;
        if (this.version != versionedSignature.version || !this.signature.equals(versionedSignature.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping hash and equality consistent.
        return Util.hash(this.version, this.signature);
    }
}
