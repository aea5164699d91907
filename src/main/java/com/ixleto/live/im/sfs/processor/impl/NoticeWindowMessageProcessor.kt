/*
 * Handles the noticePopupWindow command: the PusherNoticeMessage content is converted to a
 * PopupWindowMessage, which is then passed to handleNoticeWindow.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.toType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class NoticeWindowMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String) : Boolean = command == "noticePopupWindow"

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        // A missing payload or a null conversion result returns early without calling
        // handleNoticeWindow.
        val message = argument.getData(PusherNoticeMessage::class) ?: return
        val result = message.content.toType<PopupWindowMessage>() ?: return
        // Switches to the main dispatcher and suspends handle until handleNoticeWindow returns.
        withContext(CoroutineScopeManager.mainDispatcher) {
            handleNoticeWindow(result)
        }
    }
}
