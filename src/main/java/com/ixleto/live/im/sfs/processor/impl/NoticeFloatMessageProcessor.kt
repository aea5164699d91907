/*
 * Shows or hides the floating notice view for the noticeFloat push. process routes through
 * processArgument as the other exclude processors do. handle reads the notice and its payload,
 * then checks the top activity and the live-room state. It either builds a SendLiveFloatingMessage
 * and shows it, or dismisses any current float view.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.im.sfs.bean.live.NoticeMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.impl.system.AbstractExcludeMessageProcessor
import com.ixleto.live.im.sfs.processor.ProcessResult
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.utils.ActivityHelper
import com.ixleto.live.utils.floatview.FloatViewManager

class NoticeFloatMessageProcessor : AbstractExcludeMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeFloat"
    }

    override suspend fun process(type: Int, command: String, argument: DataArgument) {
        processArgument(type, argument) {
            handle(type, command, argument)
            ProcessResult.Handled
        }
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(NoticeMessage::class) ?: return
        // A notice whose payload bean cannot be produced is dropped before any view change, so an
        // existing float view is left as it is.
        val payload = data.getPayloadBean() ?: return

        // The float is shown only when the top activity is not special and the app is not in live
        // state. In every other case, the else branch dismisses the current float view.
        if (ActivityHelper.isSpecialActivity(ActivityUtils.getTopActivity()).not()
            && LiveRoomState.isLiveState().not()
        ) {
            // When the top activity is a live activity, the room route is used; otherwise the
            // platform route is used.
            val route =
                if (ActivityHelper.isLiveActivity(ActivityUtils.getTopActivity())) payload.roomFloat else payload.platformFloat
            // The message is built only when both content and type are non-null. type is widened
            // to Long for the constructor.
            val floatMessage = data.content?.let { content ->
                data.type?.let { type ->
                    SendLiveFloatingMessage(
                        data.msgId,
                        route,
                        content,
                        type.toLong(),
                        payload.router,
                        data.payload,
                        "",
                        true
                    )
                }
            }
            // The top activity is checked again, and nothing is shown if it is now null.
            if (floatMessage != null && ActivityUtils.getTopActivity() != null) {
                FloatViewManager.show(floatMessage)
            }
        } else {
            FloatViewManager.dismissFloatView()
        }

    }
}
