/*
 * Handles the spectator screen's clicks, routed by an action code to popups, view-model calls or
 * the input keyboard. Each branch reads fragment.liveRoomInfo at click time, and the info-based
 * branches do nothing while it is null.
 */
package com.ixleto.live.ui.party.fragment.base;

import android.view.View;

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.popup.party.RoomInfoSpectatorPopup;
import com.ixleto.live.ui.live.widget.AbstractLiveEditView;
import com.ixleto.live.viewmodel.party.PartySpectatorModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click actions for spectators: 0 room info popup, 1 follow room, 2 lucky number +1, any other
 * value opens the text input.
 */
public final class PartySpectatorClickListener implements View.OnClickListener {

    public final int action;

    public final BasePartySpectatorFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BasePartySpectatorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LiveRoomInfo info = fragment.liveRoomInfo;
                if (info != null) {
                    RoomInfoSpectatorPopup.Companion companion = RoomInfoSpectatorPopup.Companion;
                    long liveId = info.getLiveId();
                    long userId = info.getUserId();
                    String roomId = info.getRoomId();
                    // A missing room id is passed to the popup as an empty string.
                    String str = roomId == null ? "" : roomId;
                    Long vipLevel = info.getVipLevel();
                    // The popup looks the theme up by its id as text.
                    String roomTheme = String.valueOf(info.getRoomTheme());
                    // Both popup handlers are built from this info and fragment, so they act on
                    // the room that was current when the popup opened.
                    RoomInfoUserClick basePartySpectatorFragment$showRoomInfoPopup$11 = new RoomInfoUserClick(info, fragment);
                    RoomInfoHeaderVisibility basePartySpectatorFragment$showRoomInfoPopup$12 = new RoomInfoHeaderVisibility(fragment);
                    companion.show(fragment, liveId, userId, str, vipLevel, roomTheme, basePartySpectatorFragment$showRoomInfoPopup$11, basePartySpectatorFragment$showRoomInfoPopup$12);
                    return;
                }
                return;
            }
            case 1: {
                BasePartySpectatorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LiveRoomInfo info = fragment.liveRoomInfo;
                if (info == null) {
                    return;
                }
                // The owner id comes from the first read of liveRoomInfo, and the room id from a
                // second read. The follow is sent only when both reads are non-null and the room
                // id exists.
                long userId = Long.valueOf(info.getUserId()).longValue();
                LiveRoomInfo info2 = fragment.liveRoomInfo;
                if (info2 != null) {
                    String roomId = info2.getRoomId();
                    if (roomId != null) {
                        ((PartySpectatorModel) fragment.getViewModel()).addFollowRoom(userId, roomId);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 2: {
                BasePartySpectatorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LiveRoomInfo info = fragment.liveRoomInfo;
                if (info == null) {
                    return;
                }
                // Requests a lucky number for this live id. The view model handles the result.
                long liveId = Long.valueOf(info.getLiveId()).longValue();
                ((PartySpectatorModel) fragment.getViewModel()).luckyNumber(liveId);
                return;
            }
            default: {
                BasePartySpectatorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AbstractLiveEditView abstractLiveEditView = fragment.getEditView();
                // Without an edit view the click does nothing.
                if (abstractLiveEditView != null) {
                    abstractLiveEditView.showKeyboard();
                    return;
                }
                return;
            }
        }
    }

    public PartySpectatorClickListener(BasePartySpectatorFragment basePartySpectatorFragment, int action) {
        this.action = action;
        this.fragment = basePartySpectatorFragment;
    }
}
