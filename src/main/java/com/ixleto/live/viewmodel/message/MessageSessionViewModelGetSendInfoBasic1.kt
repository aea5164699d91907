/*
 * Builds a session row for a message the signed-in user sent, using the message fields and the
 * recipient's fetched profile, then passes it to updateSessionUser and publishes it to
 * sessionUpdates.
 */
package com.ixleto.live.viewmodel.message

import account.UserSession
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.SessionEntity

private suspend fun MessageSessionViewModel.getSendInfoBasic(message: MessageEntity) {
    val basicVo = MessageSessionViewModel.getUserBasicVo(message.recipient)
    val json = JsonUtils.toJson(basicVo)

    SessionEntity(
        null,
        message.command,
        UserSession.getUserId2(),
        message.recipient,
        UserSession.getUserId2(),
        message.type,
        message.content,
        message.timestamp,
        message.seqId,
        message.ext,
        message.payload,
        null,
        null,
        false,
        userJson = json,
    ).apply {
        // The profile is applied first, so both updateSessionUser and the published value see the
        // filled-in entity.
        updateUserBasic(basicVo)
        updateSessionUser(this, json)
        sessionUpdates.value = this
    }
}
