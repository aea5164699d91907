/*
 * The selecting state of RandomSelectState, carrying the remaining milliseconds. Two Selecting
 * values are equal exactly when their times match.
 */
package com.ixleto.live.ui.party.utils;

import android.support.v4.media.StringConcat;

/**
 * 选择中
 */
public final class Selecting extends RandomSelectState {
    /**
     * 剩余时间
     */
    public final long remainingMs;

    public Selecting(long remainingMs) {
        this.remainingMs = remainingMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selecting(remainingMs=");
        return StringConcat.appendAndGet(sb, this.remainingMs, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selecting)) {
            return false;
        }
        return this.remainingMs == ((Selecting) obj).remainingMs;
    }

    @Override
    public final int hashCode() {
        // XORs the high and low 32 bits, the same fold Long.hashCode uses. Example: 1500 ms hashes
        // to 1500.
        long ms = this.remainingMs;
        return (int) (ms ^ (ms >>> 32));
    }
}
