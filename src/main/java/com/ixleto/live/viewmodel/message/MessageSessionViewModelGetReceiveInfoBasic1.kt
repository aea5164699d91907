/*
 * Publishes a received message's session using the best profile available.
 */
package com.ixleto.live.viewmodel.message

import com.ixleto.live.common.util.jsonToBean
import com.ixleto.live.common.util.toJson
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

private suspend fun MessageSessionViewModel.getReceiveInfoBasic(
    message: ReceiveSingleMessage,
    entity: SessionEntity?,
    initBasicVo: UserBasicVo?,
) {
    val basicVo = MessageSessionViewModel.getUserBasicVo(message.otherId)
    // A freshly fetched profile wins over the stored userJson. When neither exists, nothing is
    // published.
    val json = basicVo?.toJson() ?: entity?.userJson

    json?.also {
        // Without a fetched profile, initBasicVo is preferred over parsing the stored JSON, and
        // publishSession receives false. If parsing also yields null, nothing is published.
        if (basicVo == null) {
            val fallbackVo = initBasicVo ?: json.jsonToBean<UserBasicVo>()
            if (fallbackVo != null) {
                publishSession(message, fallbackVo, json, false)
            }
        } else {
            publishSession(message, basicVo, json, true)
        }
    }
}
