package com.ixleto.live.viewmodel.live

import com.ixleto.live.manager.ConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.callEndWaitResume(viewModel: LiveVideoViewModel) {
    val scope = this
    try {
        // A missing or non-numeric "matchWait" falls back to 5000 ms.
        val waitTime = ConfigManager.getConfig("matchWait")?.toLongOrNull() ?: 5000L
        // Waits one second past the configured wait, e.g. 5000 gives 6000 ms.
        val delay = waitTime + 1000
        delay(delay)
        viewModel.followedLiveData.value = Unit
    } finally {
        // Only clear the stored job if it is still the one running this coroutine
        if (scope.coroutineContext[Job] == viewModel.callEndWaitJob) {
            viewModel.callEndWaitJob = null
        }
    }
}
