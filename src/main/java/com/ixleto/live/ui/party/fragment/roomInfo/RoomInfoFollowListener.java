/*
 * Handles clicks in the room's follower list. Tapping the avatar child hands the row's user id to
 * the fragment's optional onUserClick callback. Tapping anywhere else on a row opens that user's
 * space screen through Router2, passing the row's UserBasicVo along.
 */
package com.ixleto.live.ui.party.fragment.roomInfo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.utils.route.Router2;

import kotlin.jvm.functions.Function1;

public final class RoomInfoFollowListener implements OnItemClickListener, OnItemChildClickListener {
    public final RoomInfoFollowMemberFragment fragment;

    public RoomInfoFollowListener(RoomInfoFollowMemberFragment roomInfoFollowMemberFragment) {
        this.fragment = roomInfoFollowMemberFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomInfoFollowMemberFragment followFragment = this.fragment;
        if (view.getId() == R.id.av_fv) {
            Function1 listener = followFragment.onUserClick;
            if (listener != null) {
                // getItemOrNull returns null for an index outside the adapter's data, so such a
                // tap is ignored.
                UserBasicVo item = (UserBasicVo) followFragment.followAdapter.getValue().getItemOrNull(i);
                if (item != null) {
                    listener.invoke(item.getUserId());
                }
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomInfoFollowMemberFragment followFragment = this.fragment;
        UserBasicVo item = (UserBasicVo) followFragment.followAdapter.getValue().getItemOrNull(i);
        if (item != null) {
            // The route carries page 5, the user's id under userId and the whole user object under
            // userBasic. The fragment's context is set before navigate so the router has something
            // to start the screen from.
            Router2 router = Router2.Companion.builder("/user/UserSpaceActivity");
            router.withInt(5, "page");
            router.withLong(item.getUserId(), "userId");
            router.withObject("userBasic", item);
            router.context = followFragment.getContext();
            router.navigate(null);
        }
    }
}
