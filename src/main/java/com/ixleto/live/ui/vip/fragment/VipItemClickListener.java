/*
 * Handles taps in VipCenterOwnFragment's lists by opening VipPrivilegePopup at a starting page
 * worked out from the tapped item; one listener instance serves each list, told apart by kind.
 * Every branch reads the fragment's current level and does nothing when it is null. Otherwise it
 * passes the context, the level, the room id from the fragment's delegate and a callback holding
 * the fragment to the popup's show. Kinds 0 and 1 find the start page by looking the tapped item
 * up in the level's identity list, and any other kind offsets the tapped position past all
 * identities.
 */
package com.ixleto.live.ui.vip.fragment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.popup.VipPrivilegePopup;
import com.ixleto.live.resp.back_resp.UserVipIdentity;
import com.ixleto.live.resp.back_resp.UserVipLevel;

import kotlin.jvm.internal.Intrinsics;

public final class VipItemClickListener implements OnItemClickListener {

    /**
     * Chooses the branch: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * Fragment whose level, adapters, context and room id each tap reads.
     */
    public final VipCenterOwnFragment fragment;

    /**
     * Arguments come fragment first, then kind, which is the reverse of the field order.
     */
    public VipItemClickListener(VipCenterOwnFragment vipCenterOwnFragment, int i) {
        this.kind = i;
        this.fragment = vipCenterOwnFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // kind picks which list the clicked item belongs to
        switch (this.kind) {
            case 0:
                VipCenterOwnFragment vipCenterOwnFragment = this.fragment;
                int requestCode = VipCenterOwnFragment.requestCode;
                Intrinsics.checkNotNullParameter(vipCenterOwnFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // level is read at click time, so a tap before it is set opens nothing.
                UserVipLevel userVipLevel = vipCenterOwnFragment.level;
                if (userVipLevel != null) {
                    UserVipIdentity item = (UserVipIdentity) vipCenterOwnFragment.getIdentityAdapter().getItem(position);
                    Integer validIndex = null;
                    // indexOf gives -1 when the item is not in the identity list, and that case
                    // falls back to page 0. An item found at index 2 opens page 2.
                    Integer indexOf = userVipLevel.getIdentities().indexOf(item);
                    if ((indexOf.intValue() >= 0 ? 1 : 0) != 0) {
                        validIndex = indexOf;
                    }
                    int startIndex = validIndex != null ? validIndex.intValue() : 0;
                    VipPrivilegePopup.Companion companion2 = VipPrivilegePopup.Companion;
                    Context requireContext = vipCenterOwnFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String roomId = (String) vipCenterOwnFragment.roomId$delegate.getValue();
                    companion2.show(requireContext, true, startIndex, userVipLevel, roomId, new VipCenterOwnFragment$initListener$6$1$1(vipCenterOwnFragment));
                    return;
                }
                return;
            case 1:
                VipCenterOwnFragment vipCenterOwnFragment2 = this.fragment;
                int requestCode2 = VipCenterOwnFragment.requestCode;
                Intrinsics.checkNotNullParameter(vipCenterOwnFragment2, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                UserVipLevel userVipLevel2 = vipCenterOwnFragment2.level;
                if (userVipLevel2 != null) {
                    UserVipIdentity item2 = (UserVipIdentity) vipCenterOwnFragment2.getPrivilegesAdapter().getItem(position);
                    Integer validIndex2 = null;
                    // Same fallback as above: an item missing from the identity list starts the
                    // popup at page 0.
                    Integer indexOf2 = userVipLevel2.getIdentities().indexOf(item2);
                    if ((indexOf2.intValue() >= 0 ? 1 : 0) != 0) {
                        validIndex2 = indexOf2;
                    }
                    int startIndex2 = validIndex2 != null ? validIndex2.intValue() : 0;
                    VipPrivilegePopup.Companion companion3 = VipPrivilegePopup.Companion;
                    Context requireContext2 = vipCenterOwnFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    String roomId2 = (String) vipCenterOwnFragment2.roomId$delegate.getValue();
                    companion3.show(requireContext2, true, startIndex2, userVipLevel2, roomId2, new VipCenterOwnFragment$initListener$7$1$1(vipCenterOwnFragment2));
                    return;
                }
                return;
            default:
                VipCenterOwnFragment vipCenterOwnFragment3 = this.fragment;
                int requestCode3 = VipCenterOwnFragment.requestCode;
                Intrinsics.checkNotNullParameter(vipCenterOwnFragment3, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                UserVipLevel userVipLevel3 = vipCenterOwnFragment3.level;
                // Returns early when the level is not yet set, exactly as the other two branches
                // skip their work.
                if (userVipLevel3 == null) {
                    return;
                }
                // Privileges follow the identities in the popup's page order
                int startIndex3 = userVipLevel3.getIdentities().size() + position;
                // Example: a level with 4 identities and a tap at position 2 opens page 6.
                VipPrivilegePopup.Companion companion = VipPrivilegePopup.Companion;
                Context requireContext3 = vipCenterOwnFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                String roomId3 = (String) vipCenterOwnFragment3.roomId$delegate.getValue();
                companion.show(requireContext3, true, startIndex3, userVipLevel3, roomId3, new VipCenterOwnFragment$initListener$8$1$1(vipCenterOwnFragment3));
                return;
        }
    }
}
