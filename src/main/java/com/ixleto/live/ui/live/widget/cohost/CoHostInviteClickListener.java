/*
 * Click handler for the co-host invite list, bound to one fragment. A row click sends
 * cohostSiteInvite with type 1 for that row's user. A child click on ll_invite sends it with type
 * 2, and a click on av_rl passes the user id to the fragment's show-user-info callback. Each path
 * reads the row's ListCostFriendsListResp from the adapter data at the clicked position.
 */
package com.ixleto.live.ui.live.widget.cohost;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.R;
import com.ixleto.live.resp.back_resp.ListCostFriendsListResp;

import kotlin.jvm.internal.Intrinsics;

public final class CoHostInviteClickListener implements OnItemClickListener, OnItemChildClickListener {


    public final CoHostInviteFragment fragment;


    public CoHostInviteClickListener(CoHostInviteFragment coHostInviteFragment) {
        this.fragment = coHostInviteFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CoHostInviteFragment coHostInviteFragment = fragment;
        Intrinsics.checkNotNullParameter(coHostInviteFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Child views other than ll_invite and av_rl do nothing.
        int id = view.getId();
        if (id == R.id.ll_invite) {
            // The adapter's items are cast to ListCostFriendsListResp, so an adapter holding
            // another item type fails with ClassCastException.
            ListCostFriendsListResp listCostFriendsListResp = (ListCostFriendsListResp) adapter.getData().get(position);
            coHostInviteFragment.getViewModel().cohostSiteInvite(2, listCostFriendsListResp.getUserBasicVo().getUserId());
        } else if (id == R.id.av_rl) {
            ListCostFriendsListResp listCostFriendsListResp = (ListCostFriendsListResp) adapter.getData().get(position);
            coHostInviteFragment.getShowUserInfoListener().invoke(listCostFriendsListResp.getUserBasicVo().getUserId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoHostInviteFragment coHostInviteFragment = fragment;
        Intrinsics.checkNotNullParameter(coHostInviteFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ListCostFriendsListResp listCostFriendsListResp = (ListCostFriendsListResp) adapter.getData().get(position);
        // The type argument, 1 here and 2 in the ll_invite branch, is the only difference between
        // the two invite paths.
        coHostInviteFragment.getViewModel().cohostSiteInvite(1, listCostFriendsListResp.getUserBasicVo().getUserId());
    }
}
