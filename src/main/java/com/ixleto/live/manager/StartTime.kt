/*
 * Removes the call notification after 15 seconds, and whether it finishes or is cancelled, clears
 * CallNotificationManager.timerJob.
 */
package com.ixleto.live.manager

import androidx.core.app.NotificationManagerCompat
import com.ixleto.live.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun startTime(it: CoroutineScope) {
    try {
        delay(15000)
        val notificationManager = NotificationManagerCompat.from(App.instance)
        notificationManager.cancel(CallNotificationManager.NOTIFICATION_ID)
    } finally {
        // The identity check stops this coroutine from cancelling or clearing a newer timer that
        // replaced it.
        if (it.coroutineContext[Job] == CallNotificationManager.timerJob) {
            CallNotificationManager.timerJob?.cancel()
            CallNotificationManager.timerJob = null
        }
    }
}
