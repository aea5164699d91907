/*
 * Click handler for RoomInfoAnchorPopup, where the constructor type picks the action. Type 0
 * dismisses the popup. Types 1 to 4 move the tab header and the ViewPager2 to index 0 to 3. Any
 * other value opens a RoomNameMessagePopup that shows the current room name. For a tab switch, the
 * header and the pager are set separately with the same index; changing only one would leave them
 * out of step.
 */
package com.ixleto.live.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.adapter.party.RoomNameMessagePopup;
import com.ixleto.live.databinding.PopupRoomInfoAnchorBinding;
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoAnchorClickListener implements View.OnClickListener {

    public final int type;

    public final RoomInfoAnchorPopup popup;

    public RoomInfoAnchorClickListener(RoomInfoAnchorPopup roomInfoAnchorPopup, int type) {
        this.type = type;
        this.popup = roomInfoAnchorPopup;
    }

    @Override
    public final void onClick(View view) {
        // For types 1 to 4 the index is type minus one. For example, type 3 calls selectTab(2) and
        // then setCurrentItem(2).
        int type = this.type;
        String str = null;
        RoomInfoAnchorPopup roomInfoAnchorPopup = this.popup;
        switch (type) {
            case 0:
                RoomInfoAnchorPopup.Companion companion = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                roomInfoAnchorPopup.dismiss();
                return;
            case 1:
                RoomInfoAnchorPopup.Companion companion2 = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                // The header and the pager both get index 0 here, so the selected tab and the
                // visible page agree.
                roomInfoAnchorPopup.selectTab(0);
                PopupRoomInfoAnchorBinding popupRoomInfoAnchorBinding = roomInfoAnchorPopup.binding;
                if (popupRoomInfoAnchorBinding != null) {
                    // The one-argument setCurrentItem scrolls to the page smoothly. A null binding
                    // throws instead.
                    popupRoomInfoAnchorBinding.viewpager2.setCurrentItem(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 2:
                RoomInfoAnchorPopup.Companion companion3 = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                roomInfoAnchorPopup.selectTab(1);
                PopupRoomInfoAnchorBinding popupRoomInfoAnchorBinding2 = roomInfoAnchorPopup.binding;
                if (popupRoomInfoAnchorBinding2 != null) {
                    popupRoomInfoAnchorBinding2.viewpager2.setCurrentItem(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 3:
                RoomInfoAnchorPopup.Companion companion4 = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                roomInfoAnchorPopup.selectTab(2);
                PopupRoomInfoAnchorBinding popupRoomInfoAnchorBinding3 = roomInfoAnchorPopup.binding;
                if (popupRoomInfoAnchorBinding3 != null) {
                    popupRoomInfoAnchorBinding3.viewpager2.setCurrentItem(2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 4:
                RoomInfoAnchorPopup.Companion companion5 = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                roomInfoAnchorPopup.selectTab(3);
                PopupRoomInfoAnchorBinding popupRoomInfoAnchorBinding4 = roomInfoAnchorPopup.binding;
                if (popupRoomInfoAnchorBinding4 != null) {
                    popupRoomInfoAnchorBinding4.viewpager2.setCurrentItem(3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                RoomInfoAnchorPopup.Companion companion6 = RoomInfoAnchorPopup.companion;
                Intrinsics.checkNotNullParameter(roomInfoAnchorPopup, "this$0");
                roomInfoAnchorPopup.getContext();
                PopupInfo popupOptions = new PopupInfo();
                // Touching outside closes the name popup. Destroy-on-dismiss means each click
                // builds a fresh popup instead of reusing the previous one.
                popupOptions.isDismissOnTouchOutside = Boolean.TRUE;
                popupOptions.isDestroyOnDismiss = true;
                Context requireContext = roomInfoAnchorPopup.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                PartyRoomInfoResp partyRoomInfoResp = roomInfoAnchorPopup.roomInfo;
                if (partyRoomInfoResp != null) {
                    // str stays null when the popup has no roomInfo, so the name popup then opens
                    // with a null name.
                    str = partyRoomInfoResp.getRoomName();
                }
                // The third argument is a callback object that holds this anchor popup, which
                // gives the name popup a way back to it.
                BasePopupView roomNamePopup = new RoomNameMessagePopup(requireContext, str, new RoomInfoAnchorPopup$showRoomNamePopup$1(roomInfoAnchorPopup));
                // The options are attached before show() so that they apply to this display.
                roomNamePopup.popupInfo = popupOptions;
                roomNamePopup.show();
                return;
        }
    }
}
