package util

import account.UserSession
import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.im.db.entity.SessionEntity
import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.im.sfs.bean.chat.SingleMessage

/**
 * Conversions between the chat server's single messages and the local rows ("message" and
 * "session" tables) of the logged-in user.
 */
object AnalyticsLogger {

    /** The stored row of a received (or echoed) single message, owned by the logged-in user. */
    @JvmStatic
    fun toMessageEntity(message: ReceiveSingleMessage): MessageEntity {
        val body = message.message
        return MessageEntity(
            command = message.command,
            userId = UserSession.getUserId2(),
            otherId = message.getOtherId(),
            sender = message.sender,
            recipient = message.recipient,
            type = message.type,
            content = body.content,
            state = 0,
            msgId = message.msgId,
            timestamp = body.timestamp,
            seqId = message.seqId ?: body.seqId,
            ext = body.ext,
            payload = body.payload,
            parameter = message.parameter,
            translateContent = message.translateContent,
            hotLevel = message.hotLevel,
        )
    }

    /**
     * The conversation row of a received single message: its last message, the other user's
     * data ([userJson], null keeps what is stored) and the counts.
     */
    @JvmStatic
    fun toSessionEntity(
        message: ReceiveSingleMessage,
        userJson: String?,
        unreadCount: Long?,
        strangerUnreadCount: Long?,
    ): SessionEntity {
        val body = message.message
        return SessionEntity(
            command = message.command,
            ownerId = UserSession.getUserId2(),
            otherId = message.getOtherId(),
            senderId = message.sender,
            type = message.type,
            content = body.content,
            timestamp = body.timestamp,
            seqId = message.seqId ?: body.seqId,
            ext = body.ext,
            payload = body.payload,
            unreadCount = unreadCount,
            strangerUnreadCount = strangerUnreadCount,
            userJson = userJson,
        )
    }

    /** The message to send again for a stored row (same msgId, so the server can drop a repeat). */
    @JvmStatic
    fun toSingleMessage(entity: MessageEntity): SingleMessage = SingleMessage(
        recipient = entity.recipient,
        type = entity.type,
        content = entity.content,
        payload = entity.payload,
        ext = entity.ext,
        seqId = entity.seqId,
        msgId = entity.msgId,
        timestamp = entity.timestamp,
    )
}
