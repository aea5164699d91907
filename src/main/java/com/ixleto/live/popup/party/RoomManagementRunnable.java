/*
 * Deferred work for RoomManagementPopup, with action choosing the job. Action 0 shows the tool
 * item at position, 1 shows the playing item, and any other value looks up the playing list's item
 * view at position. As a Runnable it can be posted so that it runs after the views it touches are
 * ready.
 */
package com.ixleto.live.popup.party;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixleto.live.databinding.PopupRoomManagementBinding;

public final class RoomManagementRunnable implements Runnable {
    public final int action;
    public final RoomManagementPopup popup;
    public final int position;

    public RoomManagementRunnable(RoomManagementPopup roomManagementPopup, int position, int action) {
        this.action = action;
        this.popup = roomManagementPopup;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                RoomManagementPopup.showToolItem(this.popup, this.position);
                return;
            case 1:
                RoomManagementPopup.showPlayingItem(this.popup, this.position);
                return;
            default: {
                PopupRoomManagementBinding binding = this.popup.mBinding;
                View view = null;
                // If there is no layout manager, or the row at position is not currently laid out,
                // findViewByPosition yields no view and nothing is scheduled.
                RecyclerView.LayoutManager layoutManager = binding.recyclerPlaying.getLayoutManager();
                if (layoutManager != null) {
                    view = layoutManager.findViewByPosition(this.position);
                }
                // act on the item view once it is laid out
                if (view != null) {
                    // The follow-up is posted on the item view itself and runs 500 ms later.
                    view.postDelayed(new androidx.constraintlayout.motion.widget.ActionRunnable(10, this.popup, view), 500L);
                }
                return;
            }
        }
    }
}
