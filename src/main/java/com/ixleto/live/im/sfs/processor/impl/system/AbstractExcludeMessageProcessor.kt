/*
 * Drops repeated incoming messages by recording each message id for the current user in a local
 * database table before any processing runs. Subclasses call processArgument or exclude and pass
 * their real work as a callback. The callback runs only the first time an id is seen. A repeat
 * returns Handled without invoking it, so duplicates are never processed twice. The recorded rows
 * carry the server time, which the periodic cleanup in ExcludeMessageProcessor uses to expire
 * them.
 */
package com.ixleto.live.im.sfs.processor.impl.system

import account.UserSession
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.im.db.database.AppDatabase
import com.ixleto.live.im.db.entity.MessageExcludeEntity
import com.ixleto.live.im.manager.ImMessageManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import com.ixleto.live.im.sfs.processor.ProcessResult

abstract class AbstractExcludeMessageProcessor : AbstractMessageProcessor() {
    suspend fun processArgument(
        type: Int,
        argument: DataArgument,
        callback: (suspend () -> ProcessResult?)?
    ): ProcessResult? {
        // Only arguments that carry a msgId go through the duplicate check.
        argument.msgId?.let {
            return exclude(type, argument.command, it, argument.seqId, callback)
        }
        // Without a msgId the callback runs directly, or Unhandled is returned when there is none.
        return if (callback != null) callback() else ProcessResult.Unhandled
    }

    /**
     * 避免重复消息
     */
    suspend fun exclude(
        type: Int,
        command: String,
        msgId: String,
        seqId: Long? = null,
        callback: (suspend () -> ProcessResult?)? = null
    ): ProcessResult? {
        val uid = UserSession.getUserId2()
        val excludeDao = AppDatabase.getInstance().messageExcludeDao()
        // Lookups are scoped by user id, so the same msgId seen under another account is not
        // treated as a repeat.
        if (excludeDao.existsByMsgId(uid, msgId)) {
            // For type 0, a duplicate is still acknowledged by seqId, so the sender gets an ack
            // even though the content is skipped.
            if (type == 0) {
                seqId?.let {
                    ImMessageManager.ackMessage(it, command)
                }
            }
            return ProcessResult.Handled
        }
        // The id is recorded before the callback runs, so a callback that throws still leaves the
        // id marked as seen.
        excludeDao.insert(
            MessageExcludeEntity(
                userId = uid,
                msgId = msgId,
                timestamp = CacheUtil.getCurrentServerTime()
            )
        )
        return if (callback != null) callback() else ProcessResult.Unhandled
    }
}
