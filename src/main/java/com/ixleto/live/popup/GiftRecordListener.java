/*
 * Drives paging of the gift record popup from its refresh layout and forwards adapter child clicks
 * to the popup's static handler. The popup's page field is the shared state: pull-to-refresh
 * resets it to 0 and reloads, while load-more increments it and asks for the new page.
 */
package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class GiftRecordListener implements OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {
    public final GiftRecordPopup popup;

    public GiftRecordListener(GiftRecordPopup giftRecordPopup) {
        this.popup = giftRecordPopup;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        GiftRecordPopup.onItemChildClick(this.popup, baseQuickAdapter, view, i);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout it) {
        GiftRecordPopup.Companion companion = GiftRecordPopup.companion;
        GiftRecordPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        GiftRecordPopup giftRecordPopup = popup;
        // The page is advanced before loading so loadData gets the new value; for example, from
        // page 2 the request is for page 3.
        int i = giftRecordPopup.page + 1;
        giftRecordPopup.page = i;
        giftRecordPopup.loadData(i);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        GiftRecordPopup.Companion companion = GiftRecordPopup.companion;
        GiftRecordPopup popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        GiftRecordPopup giftRecordPopup = popup;
        // Resetting to 0 restarts paging, so the next load-more asks for page 1.
        giftRecordPopup.page = 0;
        giftRecordPopup.loadData(0);
    }
}
