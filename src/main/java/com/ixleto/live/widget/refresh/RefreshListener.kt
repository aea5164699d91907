package com.ixleto.live.widget.refresh

/**
 * A paged list's source, bound to a refresh layout: onRefresh loads the first page again and
 * onLoadMore loads the given page.
 */
interface RefreshListener {
    fun onRefresh()

    fun onLoadMore(page: Int)
}
