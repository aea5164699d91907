/*
 * Immutable StreamInfo for a co-host's published video: user id, stream id and the TextureView it
 * is published into, compared and hashed on all three.
 */
package com.ixleto.live.ui.live.proxy;

import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class CoHostVideoOpenStream implements StreamInfo {
    public final long userId;
    public final String streamId;
    public final TextureView publishView;

    @Override
    public long getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        long id = this.userId;
        // Folds the long id the way Long.hashCode does, then combines as (idHash*31 +
        // streamIdHash)*31 + viewHash. A null publishView passes the constructor and equals but
        // makes this throw.
        return this.publishView.hashCode() + (java.util.Objects.hashCode(this.streamId) + ((int) (id ^ (id >>> 32))) * 31) * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoHostVideoOpenStream)) {
            return false;
        }
        CoHostVideoOpenStream coHostVideoOpenStream = (CoHostVideoOpenStream) obj;
        if (this.userId != coHostVideoOpenStream.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, coHostVideoOpenStream.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishView, coHostVideoOpenStream.publishView)) {
            return false;
        }
        return true;
    }

    @Override
    public String getStreamId() {
        return this.streamId;
    }

    @Override
    public String toString() {
        return "LiveCohostVideoOpenStreamBean(userId=" + this.userId + ", streamId=" + this.streamId + ", publishView=" + this.publishView + ")";
    }

    public CoHostVideoOpenStream(long userId, String streamId, TextureView textureView) {
        // Rejects a null streamId; the view may still be null.
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        this.userId = userId;
        this.streamId = streamId;
        this.publishView = textureView;
    }
}
