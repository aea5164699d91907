/*
 * Removes a request from the queue for its connector type when the request's deferred completes,
 * whatever the outcome.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.im.sfs.core.bean.MessageRequest

internal class AddQueueCompletion(
    private val type: Int,
    private val request: MessageRequest
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // Connector type: 0 chat, 1 live, 2 pusher
        when (type) {
            0 -> SmartFoxQueueManager.chatQueue.remove(request)
            1 -> SmartFoxQueueManager.liveQueue.remove(request)
            2 -> SmartFoxQueueManager.pusherQueue.remove(request)
        }
    }
}
