/*
 * Immutable publish request for the local stream that carries the stream id, separate audio and
 * video switches, and the preview view. Equality and hashing cover all four fields, so toggling
 * either switch makes a distinct request.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import android.view.TextureView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPublishStreamBean implements PublishStreamInfo {

    public final String streamId;
    public final boolean video;
    public final boolean audio;
    public final TextureView publishView;

    /**
     * The parameters take audio before video, while the fields declare video first, so callers
     * must pass them in parameter order.
     */
    public VideoPublishStreamBean(String streamId, boolean audio, boolean video, TextureView publishView) {
        this.streamId = streamId;
        this.audio = audio;
        this.video = video;
        this.publishView = publishView;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoPublishStreamBean)) {
            return false;
        }

        VideoPublishStreamBean bean = (VideoPublishStreamBean) other;
        if (!Intrinsics.areEqual(this.streamId, bean.streamId)) {
            return false;
        } else if (this.audio != bean.audio) {
            return false;
        } else if (this.video != bean.video) {
            return false;
        } else {
            // Compared last, after the id and both flags have already matched.
            return Intrinsics.areEqual(this.publishView, bean.publishView);
        }
    }

    public int hashCode() {
        int result = this.streamId.hashCode();
        result = 31 * result + (this.audio ? 1 : 0);
        result = 31 * result + (this.video ? 1 : 0);
        // Each flag adds 0 or 1 after a multiply by 31, with audio folded in before video, so
        // swapping the two flags changes the hash.
        return 31 * result + this.publishView.hashCode();
    }

    public String toString() {
        return "VideoPublishStreamBean(streamId=" + this.streamId + ", audio=" + this.audio + ", video=" + this.video + ", publishView=" + this.publishView + ")";
    }
}
