/*
 * Value key for a stream being played for a co-host: its stream id, whether it is video, and the
 * hash code of the view it renders into. Equality and hashing cover all three.
 */
package com.ixleto.live.ui.live.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class CoHostPlayingStream {
    public final String streamId;
    public final boolean isVideo;
    /**
     * This field is mutable but part of hashCode, so it must not change while the object is a key
     * in a hash set or map, or lookups will miss it.
     */
    public int publishViewHashCode;

    @Override
    public int hashCode() {
        // Needs a non-null streamId, since its hashCode is called directly while equals allows
        // null. Example: stream hash h, video true and view hash v give (h*31+1)*31+v.
        return (streamId.hashCode() * 31 + ((isVideo) ? 1 : 0)) * 31 + publishViewHashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoHostPlayingStream)) {
            return false;
        }
        CoHostPlayingStream coHostPlayingStream = (CoHostPlayingStream) obj;
        if (!Intrinsics.areEqual(this.streamId, coHostPlayingStream.streamId)) {
            return false;
        }
        if (this.isVideo != coHostPlayingStream.isVideo) {
            return false;
        }
        if (this.publishViewHashCode != coHostPlayingStream.publishViewHashCode) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LiveCohostPlayingStreamBean(streamId=" + this.streamId + ", isVideo=" + this.isVideo + ", publishViewHashCode=" + this.publishViewHashCode + ")";
    }

    public CoHostPlayingStream(int publishViewHashCode, String streamId, boolean isVideo) {
        this.streamId = streamId;
        this.isVideo = isVideo;
        this.publishViewHashCode = publishViewHashCode;
    }
}
