/*
 * Starts the quit message in scope; only when await is true does it wait, up to 500 ms, then post
 * spectator.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 异步发送退出直播消息；需要等待时最多等待 500 毫秒，再通知观众信息。
 */
suspend fun LiveVideoViewModel.exitLive(
    scope: CoroutineScope,
    await: Boolean,
    spectator: LiveSpectatorBean?,
    roomId: Long
) {
    val deferred = scope.async {
        exitLiveDeferred(roomId)
    }
    if (await) {
        withTimeoutOrNull(500L) {
            deferred.awaitExitLive()
        }
        // Posted even if the wait timed out.
        settingLiveData.postValue(spectator)
    }
}
