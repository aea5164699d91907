/*
 * Sends the quit on the IO dispatcher; NonCancellable lets it finish after the caller is
 * cancelled.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * 在不可取消的 IO 上下文中发送退出直播消息。
 */
suspend fun exitLiveDeferred(roomId: Long) = withContext(
    NonCancellable + CoroutineScopeManager.ioDispatcher
) {
    sendLiveQuit(roomId)
}
