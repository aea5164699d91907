package com.ixleto.live.utils

import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import sfs2x.client.requests.LeaveRoomRequest

/**
 * Leaves the current room first (waiting for the exit event), then runs the join block
 * while listening for the join event and passes both results to the callback: the join event
 * as its receiver, the join block's reply as its argument.
 */
suspend fun <R> launchLiveMessage(
    roomId: Long,
    joinBlock: suspend () -> ExtractMessageResponse<*>,
    callback: DataArgument.(ExtractMessageResponse<*>) -> R
): R = coroutineScope {
    // Leaving is only attempted when a current room exists; otherwise the join starts at once.
    val room = SfsRoomManager.getCurrentRoom()
    if (room != null) {
        // The exit listener is started before the leave request is sent so the event cannot be
        // missed; it waits at most 3000 ms.
        supervisorScope {
            async {
                SmartFoxQueueManager.eventListen(
                    "userExitRoom",
                    3000L,
                )
            }.also {
                SfsRoomManager.getSfsClient().smartFox?.send(
                    LeaveRoomRequest(room)
                )
                try {
                    it.await()
                } catch (e: Throwable) {
                    // ignored so the join still proceeds
                }
            }
        }
    }
    // The join listener is also started before joinBlock runs, filtered to this roomId, so an
    // early join event is still caught.
    val listenJob = async {
        SmartFoxQueueManager.eventListen(
            "roomJoin",
            condition = UserIdHolder(roomId)
        )
    }
    val act2 = async { joinBlock.invoke() }
    // Both results are awaited and handed to callback, whose return value becomes this function's
    // result.
    val reply = act2.await()
    return@coroutineScope (listenJob.await() as DataArgument).callback(reply)
}
