/*
 * Immutable value that pairs a user id with a stream id and exposes both through StreamInfo.
 * Equality and hashing both use the two fields, so beans that are equal also hash alike.
 */
package com.ixleto.live.ui.live.proxy;

import android.support.v4.media.StringConcat;
import kotlin.jvm.internal.Intrinsics;


public final class CohostOpenStreamBean implements StreamInfo {
    public final long userId;
    public final String streamId;

    public CohostOpenStreamBean(long userId, String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    @Override // com.ixleto.live.ui.live.proxy.StreamInfo
    public final String getStreamId() {
        return this.streamId;
    }

    @Override // com.ixleto.live.ui.live.proxy.StreamInfo
    public final long getUserId() {
        return this.userId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CohostOpenStreamBean)) {
            return false;
        }
        CohostOpenStreamBean otherBean = (CohostOpenStreamBean) other;
        if (this.userId != otherBean.userId) {
            return false;
        }
        // Intrinsics.areEqual treats two null stream ids as equal and otherwise defers to
        // String.equals.
        return Intrinsics.areEqual(this.streamId, otherBean.streamId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveCohostOpenStreamBean(userId=");
        sb.append(this.userId);
        sb.append(", streamId=");
        return StringConcat.appendAndGet(sb, this.streamId, ")");
    }

    public final int hashCode() {
        long id = this.userId;
        // The 64-bit id is folded into an int the same way Long.hashCode does it. For example,
        // userId 5 gives (5 ^ 0) * 31 = 155, and the stream id's hash is added to that.
        return this.streamId.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }
}
