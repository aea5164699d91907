package com.ixleto.live.ui.main.listener

/**
 * A page whose current list is reloaded when the main screen comes back to the front.
 */
interface Refreshable {
    fun refreshCurrentPage()
}
