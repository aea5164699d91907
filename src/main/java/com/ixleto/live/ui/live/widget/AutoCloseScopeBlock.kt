/*
 * When invoked, clears the view's autoCloseJob only if it is the Job of the given scope, and
 * ignores the time.
 */
package com.ixleto.live.ui.live.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AutoCloseScopeBlock(private val view: CrossPkView) : Function2<CoroutineScope, Long, Unit> {

    override fun invoke(coroutineScope: CoroutineScope, timeMillis: Long) {
        // A different job stored there is left untouched.
        if (view.autoCloseJob == coroutineScope.coroutineContext[Job]) {
            view.autoCloseJob = null
        }
    }

}
