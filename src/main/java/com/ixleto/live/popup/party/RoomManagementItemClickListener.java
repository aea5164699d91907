/*
 * Sends item taps in RoomManagementPopup to one of its two static handlers, picked by the action
 * given at construction.
 */
package com.ixleto.live.popup.party;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class RoomManagementItemClickListener implements OnItemClickListener {
    public final int action;
    public final RoomManagementPopup popup;

    public RoomManagementItemClickListener(RoomManagementPopup roomManagementPopup, int action) {
        this.action = action;
        this.popup = roomManagementPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.action) {
            // Action 0 goes to the tool list handler; every other value, not just 1, goes to the
            // playing list handler.
            case 0:
                RoomManagementPopup.onToolItemClick(this.popup, adapter, view, position);
                return;
            default:
                RoomManagementPopup.onPlayingItemClick(this.popup, adapter, view, position);
                return;
        }
    }
}
