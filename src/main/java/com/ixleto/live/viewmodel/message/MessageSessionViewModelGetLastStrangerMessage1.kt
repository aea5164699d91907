/*
 * Publishes the newest stranger message for the signed-in user, paired with the sender's fetched
 * profile, or null when there is none.
 */
package com.ixleto.live.viewmodel.message

import account.UserSession
import com.ixleto.live.im.db.database.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

private suspend fun MessageSessionViewModel.getLastStrangerMessage(scope: CoroutineScope) =
    try {
        val msg = AppDatabase.getInstance()
            .messageDao()
            .findLastStrangerMessageByUniqueId(UserSession.getUserId2())
        if (msg == null) {
            unreadCounts.value = null
        } else {
            val otherId = listOf(msg.otherId)

            unreadCounts.value = fetchUserBasic(otherId).firstOrNull() to msg
        }
    } finally {
        // The job is cleared only if it is still this coroutine's own, so a newer job started in
        // the meantime is kept.
        if (scope.coroutineContext[Job] === lastStrangerJob) {
            lastStrangerJob = null
        }
    }
