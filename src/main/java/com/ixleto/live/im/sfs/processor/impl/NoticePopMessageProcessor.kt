/*
 * Handles the noticePopup command: the PusherNoticeMessage in the argument has its content
 * converted to a UserPopupNoticeMessage, which is then passed to handleNoticePop.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.toType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.bean.pusher.UserPopupNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class NoticePopMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String) : Boolean = command == "noticePopup"

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        // A missing payload or a null conversion result ends handling silently, so handleNoticePop
        // is never called for it.
        val message = argument.getData(PusherNoticeMessage::class) ?: return
        val result = message.content.toType<UserPopupNoticeMessage>() ?: return
        // Switches to the main dispatcher and suspends handle until handleNoticePop returns.
        withContext(CoroutineScopeManager.mainDispatcher) {
            handleNoticePop(result)
        }
    }
}
