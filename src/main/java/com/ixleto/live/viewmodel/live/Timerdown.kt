/*
 * Counts up on kickUserLiveData once a second, starting from the gap between the server time and
 * time; for example, 10000 and 4000 start it at 6000.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.cacha.CacheUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay

suspend fun LiveVideoViewModel.timerdown(time: Long) {
    val disparity = CacheUtil.getCurrentServerTime() - time
    kickUserLiveData.setValue(disparity)
    val job = currentCoroutineContext()[Job]
    // A missing Job counts as active, so the loop then stops only when delay throws on
    // cancellation.
    while (job?.isActive != false) {
        kickUserLiveData.setValue((kickUserLiveData.value ?: 0L) + 1000L)
        delay(1000)
    }
    if (timerdownJob == job) {
        timerdownJob = null
    }
}
