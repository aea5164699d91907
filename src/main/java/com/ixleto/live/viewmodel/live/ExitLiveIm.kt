package com.ixleto.live.viewmodel.live

import com.ixleto.live.ui.live.bean.LiveSpectatorBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 退出直播 IM，等待至多 500 毫秒后回写观众信息。
 */
internal class ExitLiveIm(
    private val viewModel: LiveVideoViewModel,
    private val bean: LiveSpectatorBean,
    private val roomId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The exit request starts in the caller's scope before the timed wait, so it is already
        // running.
        val exitIm = scope.async {
            exitLiveIMDeferred(roomId)
        }
        // If the exit stage runs past 500 ms, withTimeoutOrNull returns null, and the rankLiveData
        // update below still happens.
        withTimeoutOrNull(500) {
            exitIm.await()
        }
        viewModel.rankLiveData.postValue(bean)
    }
}
