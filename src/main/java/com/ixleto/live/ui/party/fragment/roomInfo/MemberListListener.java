/*
 * Serves the room member lists of MemberFragment. Pull-to-refresh and load-more drive paging in
 * the fragment's view model, and child clicks in a list either report the tapped user's id or
 * offer removal. Both paging handlers set the view model's page and then call loadMembersPage with
 * the fragment's room id, so the page must be set before the load. kind picks which of the three
 * member adapters a child click reads from.
 */
package com.ixleto.live.ui.party.fragment.roomInfo;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixleto.live.R;
import com.ixleto.live.adapter.party.RoomInfoMemberAdapter;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.party.RemoveMemberPopup;
import com.ixleto.live.viewmodel.live.RoomInfoMemberViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.functions.Function1;

public final class MemberListListener implements OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {
    // Selects which member list the child click belongs to
    public final int kind;
    public final MemberFragment fragment;

    public MemberListListener(MemberFragment memberFragment, int i) {
        this.kind = i;
        this.fragment = memberFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MemberFragment memberFragment = this.fragment;
        RoomInfoMemberViewModel model = memberFragment.getViewModel();
        // Load-more moves one page past the current one before requesting data for the same room;
        // for example, page 2 becomes 3.
        model.setPage(model.getPage() + 1L);
        String roomId = memberFragment.getMRoomId();
        model.loadMembersPage(roomId);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MemberFragment memberFragment = this.fragment;
        RoomInfoMemberViewModel model = memberFragment.getViewModel();
        // Refresh restarts paging at page 0, so the list is rebuilt from its first page.
        model.setPage(0L);
        String roomId = memberFragment.getMRoomId();
        model.loadMembersPage(roomId);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        MemberFragment memberFragment = this.fragment;
        switch (i2) {
            case 2: {
                // Only the avatar view reacts here, and kind 2 reads the row from the first member
                // adapter. A missing callback, or an index with no item, does nothing.
                if (view.getId() == R.id.av_fv) {
                    Function1 listener = memberFragment.onUserClick;
                    if (listener != null) {
                        UserBasicVo item = (UserBasicVo) memberFragment.getMMemberAdapter1()
                                .getItemOrNull(i);
                        if (item != null) {
                            listener.invoke(item.getUserId());
                        }
                    }
                }
                return;
            }
            // Same avatar handling as kind 2, but the row comes from the second member adapter.
            case 3: {
                if (view.getId() == R.id.av_fv) {
                    Function1 listener = memberFragment.onUserClick;
                    if (listener != null) {
                        UserBasicVo item = (UserBasicVo) memberFragment.getMMemberAdapter2()
                                .getItemOrNull(i);
                        if (item != null) {
                            listener.invoke(item.getUserId());
                        }
                    }
                }
                return;
            }
            // Any kind other than 2 or 3 uses the third adapter, whose rows carry both a remove
            // button and an avatar.
            default: {
                UserBasicVo item = (UserBasicVo) memberFragment.getMMemberAdapter3().getItemOrNull(i);
                if (item != null) {
                    int viewId = view.getId();
                    if (viewId == R.id.remove_member) {
                        RemoveMemberPopup.Companion companion = RemoveMemberPopup.Companion;
                        Context context = memberFragment.requireContext();
                        // The view model's kickMembers runs only when the popup invokes this
                        // callback, and it sends the chosen member together with the current room
                        // id.
                        companion.show(context, item, () -> {
                            memberFragment.getViewModel().kickMembers(item, memberFragment.getMRoomId());
                            return kotlin.Unit.INSTANCE;
                        });
                    } else if (viewId == R.id.av_fv) {
                        Function1 listener = memberFragment.onUserClick;
                        if (listener != null) {
                            UserBasicVo clickedItem = (UserBasicVo) memberFragment.getMMemberAdapter3().getItemOrNull(i);
                            if (clickedItem != null) {
                                listener.invoke(clickedItem.getUserId());
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
