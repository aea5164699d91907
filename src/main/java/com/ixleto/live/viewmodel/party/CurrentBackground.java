/*
 * Background state naming the room it belongs to and that room's info, compared by value.
 */
package com.ixleto.live.viewmodel.party;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;

import java.util.Objects;

/**
 * 当前背景
 */
public final class CurrentBackground extends BackgroundState {

    public final String roomId;
    public final LiveRoomInfo info;

    /**
     * Arguments arrive as info then roomId, the reverse of the field order, so callers must not
     * swap them.
     */
    public CurrentBackground(LiveRoomInfo info, String roomId) {
        super();

        this.roomId = roomId;
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrentBackground)) {
            return false;
        } else {
            CurrentBackground cur = (CurrentBackground) other;
            // Both fields are compared null-safely, and instances are equal only when roomId and
            // info both match.
            if (!Objects.equals(this.roomId, cur.roomId)) {
                return false;
            } else if (!Objects.equals(this.info, cur.info)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes roomId's hash with info's and takes 0 for a null info, so equal instances share a
        // hash.
        return this.roomId.hashCode() * 31 + (this.info == null ? 0 : this.info.hashCode());
    }

    @Override
    public String toString() {
        return "CurrentBackground(roomId=" + roomId + ", info=" + info + ')';
    }
}
