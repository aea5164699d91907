/*
 * Takes the current user's id and hands it, with the session's otherId and the given gender, to
 * the session list DAO's update call.
 */
package com.ixleto.live.viewmodel.message

import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.SessionEntity
import account.UserSession

internal suspend fun updateSessionUser(it: SessionEntity, gender: String) {
    val sessionListDao =
        AppDatabase.getInstance().sessionListDao()
    val currentUserId = UserSession.getUserId2()
    val otherId = it.otherId
    sessionListDao.updateSessionUserByOtherId(currentUserId, otherId, gender)
}
