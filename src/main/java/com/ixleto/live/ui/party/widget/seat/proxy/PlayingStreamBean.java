/*
 * Value holder that pairs a stream id with a flag saying whether it carries video, with equality
 * and hashing over both fields.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingStreamBean {

    public final String streamId;
    /**
     * Not final, and it is part of hashCode. Changing it while the bean sits in a hash-based
     * collection leaves the bean in the wrong bucket.
     */
    public boolean isVideo;

    public PlayingStreamBean(String streamId, boolean isVideo) {
        this.streamId = streamId;
        this.isVideo = isVideo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayingStreamBean)) {
            return false;
        }

        PlayingStreamBean bean = (PlayingStreamBean) other;
        return Intrinsics.areEqual(this.streamId, bean.streamId) && this.isVideo == bean.isVideo;
    }

    public int hashCode() {
        int result = this.streamId.hashCode();
        // A true flag adds 1 after the 31 multiply, so beans that differ only in isVideo hash to
        // different values.
        return 31 * result + (this.isVideo ? 1 : 0);
    }

    public String toString() {
        return "PlayingStreamBean(streamId=" + this.streamId + ", isVideo=" + this.isVideo + ")";
    }
}
