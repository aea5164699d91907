package com.ixleto.live.ui.party.widget.seat.proxy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Completion callback for the auto-close countdown.
 */
class AutoCloseCallback(private val proxy: TeamPkProxy) : (CoroutineScope, Long) -> Unit {
    override fun invoke(scope: CoroutineScope, tick: Long) {
        val currentScope = scope
        val currentJob = proxy.autoCloseJob
        // Only clear the reference when the finished countdown is the one still stored
        if (currentJob == currentScope.coroutineContext[Job]) {
            proxy.autoCloseJob = null
        }
    }
}
