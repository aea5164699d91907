/*
 * Acts as the invite-list popup's friend-row click, room-row child click and pull-to-refresh
 * listener at once. Clicks go to static CrossPkInviteListPopup methods together with this popup
 * and the tapped position. A refresh resets the view model's paging to page 0, loads that page,
 * refreshes the list and then ends the layout's refresh state.
 */
package com.ixleto.live.popup.cross_pk;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CrossPkInviteListListener implements OnItemClickListener, OnItemChildClickListener, OnRefreshListener {
    public final CrossPkInviteListPopup popup;

    public CrossPkInviteListListener(CrossPkInviteListPopup crossPkInviteListPopup) {
        this.popup = crossPkInviteListPopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i10) {
        // Child-view clicks go to the room handler and whole-row clicks go to the friend handler;
        // both get the adapter, view and position unchanged.
        CrossPkInviteListPopup.onRoomItemChildClick(this.popup, baseQuickAdapter, view, i10);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i10) {
        CrossPkInviteListPopup.onFriendItemClick(this.popup, baseQuickAdapter, view, i10);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        LiveVideoViewModel viewModel = this.popup.viewModel;
        // Restart paging from the first page
        viewModel.pageIndex = 0;
        LiveVideoViewModel.loadPage(viewModel, 0);
        viewModel.refreshList();
        // Called as soon as the calls above return, so the refresh state ends without waiting for
        // any completion callback.
        refreshLayout.finishRefresh();
    }
}
