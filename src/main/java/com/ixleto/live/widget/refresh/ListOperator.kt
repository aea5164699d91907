package com.ixleto.live.widget.refresh

import loadmore.LoadMoreView

class ListOperator {
    companion object {
        /**
         * Forwards to the shared ListBinder setting, so a change here applies to every list bound
         * afterwards.
         */
        var adapterLoadMoreView: LoadMoreView
            get() {
                return ListBinder.loadMoreView
            }
            set(value) {
                ListBinder.loadMoreView = value
            }
    }
}
