/*
 * Works out how long remains until endTime by server time and starts a countdown in the given
 * scope, stepping every 1000 ms with two handlers from this package.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.withCountdown
import kotlinx.coroutines.CoroutineScope

class LiveVideoViewModelLaunchTrialCountdown1(private val endTime: Long, private val viewModel: LiveVideoViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For example, an endTime of 90000 with server time 30000 gives 60000 ms remaining.
        val deltaTime = endTime - CacheUtil.getCurrentServerTime()

        scope.withCountdown(deltaTime, 1000L,
            LiveVideoViewModelLaunchTrialCountdown12(viewModel, scope),
            LiveVideoViewModelLaunchTrialCountdown11(viewModel)
        )
    }
}
