/*
 * Paging for the magic lamp history list. Pulling down resets the page number to 0 and loading
 * more adds one; each then calls getLampHistory.
 */
package com.ixleto.live.popup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MagicLampHistoryListener implements OnLoadMoreListener, OnRefreshListener {
    public final MagicLampHistoryPopup popup;

    public MagicLampHistoryListener(MagicLampHistoryPopup popup) {
        this.popup = popup;
    }

    @Override 
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after a refresh sets page 0, two load-mores set it to 1 and then to 2 before
        // each call.
        this.popup.setPageNumber(this.popup.getPageNumber() + 1);
        this.popup.getLampHistory();
    }

    @Override 
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.popup.setPageNumber(0);
        this.popup.getLampHistory();
    }
}
