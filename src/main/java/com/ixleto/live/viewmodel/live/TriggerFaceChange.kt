/*
 * Waits three seconds, then runs a ten-second countdown at one-second steps and pushes each
 * remaining time to faceStatusLiveData. On timeout it clears faceChangeJob only if that field
 * still holds this coroutine's job, and it sets the status to -2 only when no time remains.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.manager.withCountdown
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay

/**
 * 倒计时10秒，触发换脸
 */
suspend fun LiveVideoViewModel.triggerFaceChange() {
    delay(3000)
    // The job is read outside coroutineScope, so it is the caller's job, which is what
    // faceChangeJob is compared with.
    val job = currentCoroutineContext()[Job]
    coroutineScope {
        withCountdown(
            timeoutMillis = 10000L,
            intervalMillis = 1000L,
            onTimeout = { remaining ->
                if (faceChangeJob == job) {
                    faceChangeJob = null
                }
                if (remaining == 0L) {
                    faceStatusLiveData.setValue(-2)
                }
            },
            onTick = { remainingTime ->
                faceStatusLiveData.setValue(remainingTime.toInt())
            }
        )
    }
}
