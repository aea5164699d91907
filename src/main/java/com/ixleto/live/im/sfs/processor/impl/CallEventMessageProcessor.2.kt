/*
 * Routes call-signaling commands and call-related live messages to the call layer. accepts admits
 * any command in callCommands, and handle branches on the command. callStart and callStartWait go
 * through onCallStart. It skips repeated message ids, shows a notification while the app is in the
 * background, and then uses LiveRoomState.state and the current activity stack to choose between
 * opening the call video screen and forwarding the message to ImCallMessageHub. callAnswer is
 * checked for repeats against the same id set. Every other accepted command is forwarded directly.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixleto.live.im.manager.ImCallMessageHub
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import com.ixleto.live.manager.CallNotificationManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.resp.event.CallEndEvent
import com.ixleto.live.ui.live.activity.CallVideoActivity
import com.ixleto.live.ui.live.activity.LiveVideoActivity
import com.ixleto.live.ui.party.activity.PartyActivity
import com.ixleto.live.utils.route.Router2
import org.greenrobot.eventbus.EventBus

class CallEventMessageProcessor : AbstractMessageProcessor() {
    companion object {
        val callCommands = setOf(
            "callStart",
            "callStartWait",
            "callAnswer",
            "callCancel",
            "callNoAnswer",
            "callRefuse",
            "callEnd",
            "liveMessage"
        )
        private val businessTypes = setOf(12, 11)

        /**
         * Navigates to the call video screen with the call message and the needAgree flag, then
         * posts a CallEndEvent once the navigation request has been made.
         */
        private fun routeCallVideo(message: CallSignalingMessage, needAgree: Boolean) {
            Router2.builder("/live/CallVideoActivity").apply {
                putBoolean("needAgree", needAgree)
                putInt(1, "role")
                putParcelable("callMessage", message)
                navigate(null)
            }
            EventBus.getDefault().post(CallEndEvent())
        }
    }

    // ids of call messages already handled, so duplicates are skipped
    private val handledMessageIds = linkedSetOf<String>()

    override fun accepts(type: Int, command: String): Boolean {
        return command in callCommands
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        // Only callStartWait sets needAgree to true. In the fallback branch, backup is true only
        // for callRefuse, so callCancel, callNoAnswer and callEnd are forwarded with backup false.
        when (command) {
            "callStart" -> onCallStart(command, argument, needAgree = false)
            "liveMessage" -> {
                val liveMessage = argument.getData(SendLiveMessage::class)
                // This processor acts only on businessType 1. LiveEventMessageProcessor also
                // accepts liveMessage and acts on businessType 2.
                if (liveMessage?.businessType == 1) {
                    ImCallMessageHub.dispatchPublicMessage(liveMessage)
                }
            }
            "callStartWait" -> onCallStart(
                command,
                argument,
                needAgree = true
            )
            "callAnswer" -> {
                // A null msgId makes the let yield null, so the message is skipped. A repeated id
                // makes add return false, so it is skipped too. Only a first-seen id is
                // dispatched.
                if (argument.msgId?.let(handledMessageIds::add) == true) {
                    ImCallMessageHub.dispatchCallMessage(command, argument, backup = true)
                }
            }
            else -> ImCallMessageHub.dispatchCallMessage(
                type = command,
                argument = argument,
                backup = command == "callRefuse"
            )
        }
    }

    private suspend fun onCallStart(command: String, argument: DataArgument, needAgree: Boolean) {
        // A start message without an id is dropped without being recorded.
        val messageId = argument.msgId ?: return
        // The id is recorded before the payload is parsed, so a message whose data fails to parse
        // still counts as handled.
        if (!handledMessageIds.add(messageId)) {
            return
        }
        val callMessage = argument.getData(CallSignalingMessage::class) ?: return
        // The notification is only an addition here; the routing below still runs when the app is
        // in the background.
        if (!AppUtils.isAppForeground()) {
            CallNotificationManager.showCallNotification(callMessage)
        }
        // Only states 0, 2, 3 and 4 act. With any other state, nothing happens beyond the
        // notification.
        when (LiveRoomState.state) {
            0 -> routeCallVideo(callMessage, needAgree)
            2 -> {
                // In state 2 the call screen opens only when no LiveVideoActivity is in the stack.
                // Otherwise the message goes to the hub without backup, and CallEndEvent is
                // posted.
                val hasLiveActivity = ActivityUtils.getActivityList().any { it is LiveVideoActivity }
                if (!hasLiveActivity) {
                    routeCallVideo(callMessage, needAgree)
                    return
                }
                ImCallMessageHub.dispatchCallMessage(
                    command,
                    argument,
                    false
                )
                EventBus.getDefault().post(CallEndEvent())
            }
            3 -> {
                // In state 3 the screen opens only when neither a CallVideoActivity nor a
                // LiveVideoActivity is present.
                val hasVideoActivity = ActivityUtils.getActivityList().any { activity ->
                    activity is CallVideoActivity || activity is LiveVideoActivity
                }
                if (!hasVideoActivity) {
                    routeCallVideo(callMessage, needAgree)
                }
            }
            4 -> {
                // In state 4 the screen opens only when no PartyActivity is in the stack.
                if (ActivityUtils.getActivityList().any { it is PartyActivity }.not()) {
                    routeCallVideo(callMessage, needAgree)
                }
            }
        }
    }
}
