/*
 * Handles the noticeInviteMatch push. It deserializes the notice content into a match invite and
 * passes it to handleNoticeInvite on the main dispatcher. handle suspends until that call returns.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.pusher.NoticeMatchMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class NoticeInviteMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeInviteMatch"
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        // A notice without data, or with content that does not deserialize, is dropped before
        // anything is dispatched.
        val invite = JsonUtils.fromJson<NoticeMatchMessage>(data.content) ?: return
        withContext(CoroutineScopeManager.mainDispatcher) {
            handleNoticeInvite(invite)
        }
    }
}
