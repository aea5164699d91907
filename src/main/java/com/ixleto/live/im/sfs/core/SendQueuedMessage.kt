package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.MessageRequest
import com.ixleto.live.im.sfs.core.bean.MessageResponse
import com.ixleto.live.im.sfs.core.bean.ReceiptMessage
import com.ixleto.live.im.sfs.core.bean.WorkDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

/**
 * Queues a SmartFox request, sends it immediately when possible, and awaits the
 * server receipt.
 *
 * @param type Target SmartFox connector type.
 * @param request Outgoing request payload.
 */
internal suspend fun sendQueuedMessage(type: Int, request: MessageRequest): MessageResponse<MessageRequest> {
    val deferred = CompletableDeferred<ReceiptMessage>()
    // Connector type: 0 chat, 1 live, 2 pusher
    if (type == 0 && !SmartFoxQueueManager.chatConnected) {
        SmartFoxQueueManager.chatQueue[request] = deferred
    } else if (type == 1 && !SmartFoxQueueManager.liveConnected) {
        SmartFoxQueueManager.liveQueue[request] = deferred
    } else if (type == 2 && !SmartFoxQueueManager.pusherConnected) {
        SmartFoxQueueManager.pusherQueue[request] = deferred
    } else {
        // The send is keyed by msgId so the server receipt can complete this deferred.
        SmartFoxQueueManager.pendingRequests[request.msgId] = WorkDeferred(request, deferred)
        SfsRoomManager.sendMessage(type, request)
    }
    // Removes the request from its holding map once the receipt arrives or the caller is
    // cancelled.
    deferred.invokeOnCompletion(AddQueueCompletion(type, request))
    val message = try {
        deferred.await()
    } catch (e: CancellationException) {
        deferred.cancel(e)
        throw e
    }
    return MessageResponse(request, message)
}
