/*
 * Loads or builds the chat session between the signed-in user and one anchor, then publishes it to
 * the view model. The stored session is read first, and every publish then happens on the main
 * dispatcher.
 */
package com.ixleto.live.viewmodel.message

import account.UserSession
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.translation.R
import kotlinx.coroutines.withContext

private suspend fun MessageSessionViewModel.getInfoAnchor(anchorId: Long) {
    val entity = AppDatabase.getInstance().sessionListDao()
        .getSession(userId = UserSession.getUserId2(), otherId = anchorId)

    withContext(CoroutineScopeManager.mainDispatcher) {
        // A missing row, or one without userJson, is rebuilt from the fetched profile and keeps
        // the old unreadCount. If no profile comes back, nothing is published.
        if (entity == null || entity.userJson == null) {
            MessageSessionViewModel.getUserBasicVo(anchorId)?.let {
                SessionEntity(
                    command = "singleMessage",
                    ownerId = UserSession.getUserId2(),
                    otherId = anchorId,
                    type = 2L,
                    content = StringUtils.getString(R.string.like_anchor_go_message),
                    unreadCount = entity?.unreadCount
                ).apply {
                    updateUserBasic(it)
                    sessionLoading.value = this
                }
            }
        } else {
            // A stored session is shown at once, then refreshed with the fetched profile.
            sessionLoading.value = entity
            MessageSessionViewModel.getUserBasicVo(anchorId)?.let {
                entity.updateUserBasic(it)
                sessionUpdates.value = entity
            }
        }
    }
}
