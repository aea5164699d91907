/*
 * Posts each Long it receives to kickLiveData unchanged.
 */
package com.ixleto.live.viewmodel.live

class LiveVideoViewModelLaunchTrialCountdown11(private val viewModel: LiveVideoViewModel) :
    suspend (Long) -> Unit {
    override suspend fun invoke(tick: Long) {
        viewModel.kickLiveData.value = tick
    }
}
