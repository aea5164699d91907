/*
 * Waits for an optional delay, then has LiveStartHelper run a reconnecting liveJoin for the room
 * and posts the result to recoverJoinLiveData.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.utils.LiveStartHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LiveVideoViewModelRecoverJoinLive1(private val delayMillis: Long?, private val viewModel: LiveVideoViewModel, private val roomId : Long) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null, zero or negative delayMillis skips the wait, so a value of 0 or -5 proceeds at
        // once.
        if (delayMillis != null && delayMillis > 0) {
            delay(delayMillis)
        }
        val liveData = viewModel.recoverJoinLiveData
        liveData.value = LiveStartHelper.launchLiveMessageState(roomId, LiveVideoViewModelRecoverJoinLive11(roomId), LiveVideoViewModelRecoverJoinLive12)
    }
}
