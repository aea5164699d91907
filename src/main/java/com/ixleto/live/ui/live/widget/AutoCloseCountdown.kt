/*
 * Rounds a remaining time in milliseconds up to whole seconds and shows the auto-close tip on the
 * main dispatcher only at 120 or 60 seconds.
 */
package com.ixleto.live.ui.live.widget

import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.withContext

class AutoCloseCountdown(private val it: Long) {

    suspend fun run() {
        // 采用天花板除的方式
        val value = (it + 1000 - 1) / 1000
        // For example, 119001 ms gives 120, which shows the tip.
        if (value == 120L) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                AutoCloseTip(value).run()
            }
        } else if (value == 60L) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                AutoCloseTip(value).run()
            }
        }
    }

}
