package com.ixleto.live.widget.refresh

/**
 * The model side of a paged list bound with [RefreshRecyclerView.bind]: a pull to refresh asks for
 * the first page, reaching the end of the list asks for the next one. The result goes to the
 * LiveData the screen hands to one of the ListBinder observe methods.
 */
interface RefreshListener {
    fun onRefresh()

    /** Loads [page] (1 for the page after the first, and so on). */
    fun onLoadMore(page: Int)

    /**
     * Sends the list's prompt banners again (as a BannerPromptEvent), for a page shown after its
     * first page was loaded out of sight. A list without prompts does nothing.
     */
    fun queryBannerList() {}
}
