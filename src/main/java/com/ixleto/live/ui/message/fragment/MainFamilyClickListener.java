/*
 * Handles taps on the member rows of MainFamilyFragment's list and supplies the ids of the users
 * it has selected. Each tap looks up the row by position in the fragment's adapter data at the
 * moment of the tap. A tap on the row opens the chat screen with that member. A tap on the head
 * view opens the member's profile, and a tap on the room button opens the member's live room.
 * getItems just passes on the fragment's selected user ids, so selection state stays in the
 * fragment.
 */
package com.ixleto.live.ui.message.fragment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.manager.ItemsProvider;
import com.ixleto.live.resp.back_resp.AgencyMemberIndicatorResp;
import com.ixleto.live.utils.LiveRoomUtils;
import com.ixleto.live.utils.route.Router2;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainFamilyClickListener implements OnItemClickListener, OnItemChildClickListener, ItemsProvider {
    /**
     * The only state held here. Every callback reads the adapter, context and selection from it
     * when the event fires, not when the listener is built.
     */
    public final MainFamilyFragment fragment;

    public MainFamilyClickListener(MainFamilyFragment mainFamilyFragment) {
        this.fragment = mainFamilyFragment;
    }

    @Override
    public final List getItems() {
        MainFamilyFragment mainFamilyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFamilyFragment, "this$0");
        return mainFamilyFragment.getSelectedUserIds();
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainFamilyFragment mainFamilyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFamilyFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Position i indexes the adapter data directly, so a position outside the list makes get
        // throw instead of being ignored.
        AgencyMemberIndicatorResp agencyMemberIndicatorResp = mainFamilyFragment.getMAdapter().getData().get(i);
        int id = view.getId();
        // Only goto_room and cons_head react. Any other child view id returns without doing
        // anything.
        if (id != R.id.goto_room) {
            if (id == R.id.cons_head) {
                Router2 builder = Router2.builder("/user/UserSpaceActivity");
                // Router2's putInt and putLong take the value first and the key second. The
                // profile opens with page 0, the member object and its user id.
                builder.putInt(0, "page");
                builder.withObject("userBasic", agencyMemberIndicatorResp.getMemberUser());
                builder.putLong(agencyMemberIndicatorResp.getMemberUser().getUserId(), "userId");
                builder.navigate(null);
                return;
            }
            return;
        }
        // requireContext throws if the fragment is no longer attached, so a tap that arrives after
        // detach fails here.
        Context requireContext = mainFamilyFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Opens the room from the member's user id, live type, room type and room id.
        LiveRoomUtils.openRoom(requireContext, agencyMemberIndicatorResp.getMemberUser().getUserId(), agencyMemberIndicatorResp.getLiveType(), agencyMemberIndicatorResp.getRoomType(), agencyMemberIndicatorResp.getRoomId(), null, null);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainFamilyFragment mainFamilyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFamilyFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        AgencyMemberIndicatorResp agencyMemberIndicatorResp = mainFamilyFragment.getMAdapter().getData().get(i);
        // Unlike the profile branch, the path is assigned directly on the instance from
        // getInstance instead of being passed to builder.
        Router2 companion = Router2.getInstance();
        companion.path = "/message/MessageActivity";
        companion.putInt(0, "page");
        companion.putString("nickname", agencyMemberIndicatorResp.getMemberUser().getNickname());
        companion.putString("avatar", agencyMemberIndicatorResp.getMemberUser().getAvatar());
        // avatarFrame and chatBubble are optional. Each one is put only when non-null, so the chat
        // screen gets a missing extra rather than a null value.
        String avatarFrame = agencyMemberIndicatorResp.getMemberUser().getAvatarFrame();
        if (avatarFrame != null) {
            companion.putString("avatarFrame", avatarFrame);
        }
        String chatBubble = agencyMemberIndicatorResp.getMemberUser().getChatBubble();
        if (chatBubble != null) {
            companion.putString("chatBubble", chatBubble);
        }
        // The user id is always sent, even when the optional extras above are skipped.
        companion.putLong(agencyMemberIndicatorResp.getMemberUser().getUserId(), "userId");
        companion.navigate(null);
    }
}
