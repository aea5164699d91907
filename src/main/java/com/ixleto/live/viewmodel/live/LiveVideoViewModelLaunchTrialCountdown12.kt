/*
 * Posts -1 to kickLiveData, then clears trialCountdownJob only if it still belongs to this scope,
 * so a newer countdown's job reference is not wiped.
 */
package com.ixleto.live.viewmodel.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveVideoViewModelLaunchTrialCountdown12(private val viewModel: LiveVideoViewModel, private val scope1: CoroutineScope) :
    suspend (Long) -> Unit {
    override suspend fun invoke(tick: Long) {
        viewModel.kickLiveData.value = -1
        if (viewModel.trialCountdownJob == scope1.coroutineContext[Job]) viewModel.trialCountdownJob = null
    }
}
