/*
 * Routes row clicks from the room management screen's lists back to the fragment. kind picks which
 * adapter owns the clicked position, and the row fetched from that adapter is passed to the
 * fragment's single onItemClick handler.
 */
package com.ixleto.live.ui.party.fragment.roomInfo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.adapter.party.RoomManagementAdapter;

public final class RoomManagementItemClickListener implements OnItemClickListener {
    // Selects which management list the click belongs to
    public final int kind;
    public final PartyRoomManagementFragment fragment;

    public RoomManagementItemClickListener(PartyRoomManagementFragment partyRoomManagementFragment, int i) {
        this.kind = i;
        this.fragment = partyRoomManagementFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        PartyRoomManagementFragment partyRoomManagementFragment = this.fragment;
        switch (i2) {
            // Kind 0 reads from the room adapter, 1 from the member adapter, and any other value
            // from the user operation adapter. The position must index that same adapter's data.
            case 0:
                partyRoomManagementFragment.onItemClick(
                        partyRoomManagementFragment.getMRoomAdapter().getItem(i));
                return;
            case 1:
                partyRoomManagementFragment.onItemClick(
                        partyRoomManagementFragment.getMMemberAdapter().getItem(i));
                return;
            default:
                partyRoomManagementFragment.onItemClick(
                        partyRoomManagementFragment.getMUserOperationAdapter().getItem(i));
                return;
        }
    }
}
