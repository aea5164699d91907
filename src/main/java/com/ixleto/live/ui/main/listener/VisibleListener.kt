package com.ixleto.live.ui.main.listener

/**
 * A page told each time it becomes visible.
 */
interface VisibleListener {
    fun onVisible() {}
}
