package com.ixleto.live.popup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Passes paging and refresh events from the refresh layout to the history popup.
 */
public final class MagicLampHistoryListener implements OnLoadMoreListener, OnRefreshListener {
    public final MagicLampHistoryPopup popup;

    public MagicLampHistoryListener(MagicLampHistoryPopup popup) {
        this.popup = popup;
    }

    @Override 
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MagicLampHistoryPopup.onLoadMore(this.popup, refreshLayout);
    }

    @Override 
    public final void onRefresh(RefreshLayout refreshLayout) {
        MagicLampHistoryPopup.onRefresh(this.popup, refreshLayout);
    }
}
