/*
 * Immutable play request for a video seat: the seat number, the stream id and the TextureView to
 * render into. Equality and hashing cover all three fields, so the same stream aimed at another
 * view counts as a different request.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import android.view.TextureView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoOpenStreamBean implements PlayStreamInfo {

    public final int seatId;
    public final String streamId;
    /**
     * The render target; it is part of equality, so it compares with the view's own equals.
     */
    public final TextureView publishView;

    public VideoOpenStreamBean(int seatId, String streamId, TextureView publishView) {
        this.seatId = seatId;
        this.streamId = streamId;
        this.publishView = publishView;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public int getSeatId() {
        return this.seatId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoOpenStreamBean)) {
            return false;
        }

        VideoOpenStreamBean bean = (VideoOpenStreamBean) other;
        if (this.seatId != bean.seatId) {
            return false;
        } else if (!Intrinsics.areEqual(this.streamId, bean.streamId)) {
            return false;
        } else {
            // Reached only when seat and stream id already match, so the view decides the result.
            return Intrinsics.areEqual(this.publishView, bean.publishView);
        }
    }

    public int hashCode() {
        int result = this.seatId;
        result = 31 * result + this.streamId.hashCode();
        // Folds in seat, stream hash and view hash in declaration order, each step multiplying by
        // 31.
        return 31 * result + this.publishView.hashCode();
    }

    public String toString() {
        return "VideoOpenStreamBean(seatId=" + this.seatId + ", streamId=" + this.streamId + ", publishView=" + this.publishView + ")";
    }
}
