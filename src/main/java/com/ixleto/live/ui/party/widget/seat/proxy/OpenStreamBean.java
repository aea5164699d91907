/*
 * Immutable play request that pairs a seat number with the stream id to play on it. Equality and
 * hashing cover both fields, so two requests for the same seat and stream compare equal.
 */
package com.ixleto.live.ui.party.widget.seat.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class OpenStreamBean implements PlayStreamInfo {

    public final int seatId;

    public final String streamId;

    public OpenStreamBean(int seatId, String streamId) {
        this.seatId = seatId;
        this.streamId = streamId;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public int getSeatId() {
        return this.seatId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenStreamBean)) {
            return false;
        }

        OpenStreamBean bean = (OpenStreamBean) other;
        if (this.seatId != bean.seatId) {
            return false;
        } else {
            // Intrinsics.areEqual is null-safe, so two beans with null stream ids and the same
            // seat are equal.
            return Intrinsics.areEqual(this.streamId, bean.streamId);
        }
    }

    @Override
    public int hashCode() {
        int result = this.seatId;
        // Standard 31-based combination: for seatId 2 and a stream hash of h the result is 62 + h.
        return 31 * result + this.streamId.hashCode();
    }

    @Override
    public String toString() {
        return "OpenStreamBean(seatId=" + this.seatId + ", streamId=" + this.streamId + ")";
    }
}
