package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.request
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.net.NetworkServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Body of a coroutine that loads the room's consumers every 10 seconds until the scope is
 * cancelled; each loaded list goes to the view model through ConsumersLoaded.
 */
class LiveVideoViewModelLaunchConsumeUser1(private val viewModel: LiveVideoViewModel, val userId: Long) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            while (scope.isActive) {
                viewModel.request(
                    {
                        NetworkServices.getLiveService2().getLiveConsumers(userId)
                    }, ConsumersLoaded(viewModel, userId)
                )
                // A missing room or user count leaves giftListLiveData unchanged.
                SfsRoomManager.getCurrentRoom()?.userCount?.let { userCount -> viewModel.giftListLiveData.value = userCount }
                delay(10000L)
                // retryCount rises once per loop, so roomNoticeLiveData fires every third round,
                // i.e. every 30 seconds (counts 3, 6, 9...).
                viewModel.retryCount += 1
                if (viewModel.retryCount % 3 == 0) {
                    viewModel.roomNoticeLiveData.value = viewModel.retryCount
                }
            }
        } finally {
            // Only clear the reference if it still points at this coroutine's job
            if (scope.coroutineContext[Job] == viewModel.consumeUserJob) {
                viewModel.consumeUserJob = null
            }
        }
    }
}
