/*
 * Immutable publish request that holds only the stream id of the local stream. Equality and
 * hashing depend on that id alone.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class PublishStreamBean implements PublishStreamInfo {

    public final String streamId;

    public PublishStreamBean(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublishStreamBean)) {
            return false;
        }

        PublishStreamBean bean = (PublishStreamBean) other;
        return Intrinsics.areEqual(this.streamId, bean.streamId);
    }

    public int hashCode() {
        // Matches equals, which compares only streamId, so equal beans hash the same.
        return this.streamId.hashCode();
    }

    public String toString() {
        return "PublishStreamBean(streamId=" + this.streamId + ")";
    }
}
