package com.ixleto.live.ui.main.listener

/**
 * A main-screen page that the host refreshes or tells about visibility. Every call is optional,
 * so a page overrides only the ones it reacts to.
 */
interface RefreshListener {
    /** The tab of this page was selected again while already shown. */
    fun refreshCurrent() {}

    /** The page went out of sight (its tab or its parent's pager moved away). */
    fun notifyPageHidden() {}

    /** The page is shown for the first time and may load its data. */
    fun onLazyLoad() {}

    /** Scroll the list back to the top and load it again. */
    fun refreshFromTop() {}
}
