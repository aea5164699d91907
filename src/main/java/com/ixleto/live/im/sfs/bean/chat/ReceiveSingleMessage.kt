/*
 * Carries one received single-chat message and works out the other party and the stranger status
 * from it.
 */
package com.ixleto.live.im.sfs.bean.chat

import account.UserSession
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.core.bean.AbstractMessage

data class ReceiveSingleMessage(
        override val msgId: String,
        val command: String,
        val seqId: Long?,
        val sender: Long,
        val message: SingleMessage,
        val hotLevel: Int?,
        val parameter: String?,
        val translateContent: String?,//翻译信息
        val recipient: Long,
        val type: Long,
) : AbstractMessage {

    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @Transient
    var newSessionEntity: SessionEntity? = null

    /**
     * 收到消息，获取会话ID（非自己，及对方，session = in，out）
     */
    fun getOtherId(): Long {
        // With sender 5 and recipient 9, user 5 gets 9 and any other user gets 5.
        return if (UserSession.getUserId2() == this.sender) {
            this.recipient
        } else {
            this.sender
        }
    }

    fun isStranger(): Boolean {
        // Counts as a stranger until a session entity is attached.
        return newSessionEntity?.isStranger() ?: true
    }
}
