/*
 * After a three-second delay, this removes, on the main dispatcher, the pages that sit more than
 * three places before the current ViewPager page. For example, a current item of 7 removes the
 * first four beans, leaving three behind the current page.
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.autoRemovePage(proxy: RoomControlProxy) {
    try {
        delay(3000)
        withContext(CoroutineScopeManager.mainDispatcher) {
            // keep at most three pages before the current one
            val current = proxy.mViewPager.currentItem
            if (current <= 3) {
                return@withContext
            }
            val removeCount = current - 3
            if (removeCount <= 0) {
                return@withContext
            }
            val adapter = proxy.mAdapter
            // The list must hold more beans than removeCount, so the current page is never
            // removed.
            if (adapter.beans.size <= removeCount) {
                return@withContext
            }
            adapter.beans.subList(0, removeCount).clear()
            adapter.notifyItemRangeRemoved(0, removeCount)
        }
    } finally {
        // This runs on cancellation as well, and clears the reference only when it still points to
        // this coroutine's job, so a newer job stored meanwhile is kept.
        if (coroutineContext[Job] == proxy.autoRemoveJob) {
            proxy.autoRemoveJob = null
        }
    }
}
