/*
 * Adapts BackgroundSelectListener to RoomBackgroundFragment by passing type and clearApi to
 * RoomBackgroundFragment.Companion.clearUsedItem for the held fragment. Both switch branches make
 * the same call, so classId does not change what happens.
 */
package com.ixleto.live.dialog_fragment.room_background.fragment;

public final class RoomBackgroundSelectListener implements BackgroundSelectListener {
    public final int classId;
    public final RoomBackgroundFragment target;

    public RoomBackgroundSelectListener(RoomBackgroundFragment roomBackgroundFragment, int classId) {
        this.classId = classId;
        this.target = roomBackgroundFragment;
    }

    public final void selectBackground(int i, boolean z) {
        RoomBackgroundFragment roomBackgroundFragment = this.target;
        switch (this.classId) {
            case 0:
                RoomBackgroundFragment.Companion.clearUsedItem(roomBackgroundFragment, i, z);
                return;
            default:
                RoomBackgroundFragment.Companion.clearUsedItem(roomBackgroundFragment, i, z);
                return;
        }
    }
}
