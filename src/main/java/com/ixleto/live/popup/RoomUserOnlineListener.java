/*
 * Connects the online-user list of RoomUserOnlinePopup to the pull-refresh layout and the list
 * adapter. A refresh resets the popup's page field to 0 and a load-more raises it by one. Both
 * then start the same request through BaseViewModelExtKt.request on the popup's view model. While
 * one direction is running, the other is disabled on the layout, so the two paths cannot change
 * page at the same moment. Child clicks and long clicks go unchanged to static handlers on the
 * popup.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.ixleto.live.common.network.BaseViewModelExtKt;
import com.ixleto.live.databinding.PopupRoomUserBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUserOnlineListener implements OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener, OnItemChildLongClickListener {

    public final RoomUserOnlinePopup popup;

    public RoomUserOnlineListener(RoomUserOnlinePopup roomUserOnlinePopup) {
        this.popup = roomUserOnlinePopup;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RoomUserOnlinePopup.onItemChildClick(this.popup, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        int initialOffset = RoomUserOnlinePopup.INITIAL_OFFSET;
        RoomUserOnlinePopup roomUserOnlinePopup = this.popup;
        Intrinsics.checkNotNullParameter(roomUserOnlinePopup, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // page is raised before the request is built. For example, after a refresh sets it to 0,
        // the first load-more requests page 1.
        roomUserOnlinePopup.page++;
        RoomUserOnlinePopup$requestData$1 roomUserOnlinePopup$requestData$1 = new RoomUserOnlinePopup$requestData$1(roomUserOnlinePopup, null);
        RoomUserOnlinePopup$requestData$2 roomUserOnlinePopup$requestData$2 = new RoomUserOnlinePopup$requestData$2(roomUserOnlinePopup);
        RoomUserOnlinePopup$requestData$3 roomUserOnlinePopup$requestData$3 = new RoomUserOnlinePopup$requestData$3(roomUserOnlinePopup);
        // Each of the three objects handed to request holds the popup, so whatever they produce
        // can be applied back to it.
        BaseViewModelExtKt.request(roomUserOnlinePopup.viewModel, roomUserOnlinePopup$requestData$1, roomUserOnlinePopup$requestData$2, roomUserOnlinePopup$requestData$3);
        PopupRoomUserBinding popupRoomUserBinding = roomUserOnlinePopup.binding;
        if (popupRoomUserBinding != null) {
            // Pull-to-refresh is switched off while more rows load, so a refresh cannot reset page
            // to 0 in the middle of a load.
            popupRoomUserBinding.recycler.setEnableRefresh(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The returned boolean tells the adapter whether the long click was consumed.
        return RoomUserOnlinePopup.onItemChildLongClick(this.popup, baseQuickAdapter, view, position);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        int initialOffset = RoomUserOnlinePopup.INITIAL_OFFSET;
        RoomUserOnlinePopup roomUserOnlinePopup = this.popup;
        Intrinsics.checkNotNullParameter(roomUserOnlinePopup, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Setting page to 0 restarts the list from the first page and drops the paging progress.
        roomUserOnlinePopup.page = 0;
        RoomUserOnlinePopup$requestData$1 roomUserOnlinePopup$requestData$1 = new RoomUserOnlinePopup$requestData$1(roomUserOnlinePopup, null);
        RoomUserOnlinePopup$requestData$2 roomUserOnlinePopup$requestData$2 = new RoomUserOnlinePopup$requestData$2(roomUserOnlinePopup);
        RoomUserOnlinePopup$requestData$3 roomUserOnlinePopup$requestData$3 = new RoomUserOnlinePopup$requestData$3(roomUserOnlinePopup);
        BaseViewModelExtKt.request(roomUserOnlinePopup.viewModel, roomUserOnlinePopup$requestData$1, roomUserOnlinePopup$requestData$2, roomUserOnlinePopup$requestData$3);
        PopupRoomUserBinding popupRoomUserBinding = roomUserOnlinePopup.binding;
        if (popupRoomUserBinding != null) {
            // Load-more is switched off during a refresh, so page cannot advance while the first
            // page reloads.
            popupRoomUserBinding.recycler.setEnableLoadMore(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
