/*
 * Keeps bitmaps in an LruCache keyed by string and weighs each entry by its pixel byte count, so
 * the limit is a memory budget, not an entry count.
 */
package com.ixleto.live.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapLruCache extends LruCache {
    public final int kind;

    public BitmapLruCache(int kind) {
        // Because sizeOf reports bytes, 10485760 is 10 MiB of bitmap data; going past it makes
        // LruCache evict least recently used entries until the total fits.
        super(10485760);
        this.kind = kind;
    }

    /**
     * A null key or bitmap fails the Kotlin not-null check with an exception before any size is
     * read.
     */
    public final int sizeOfBitmap(String key, Bitmap value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                return value.getByteCount();
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                return value.getByteCount();
        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        switch (kind) {
            case 0:
                return sizeOfBitmap((String) key, (Bitmap) value);
            default:
                return sizeOfBitmap((String) key, (Bitmap) value);
        }
    }
}
