/*
 * Runs LiveVideoViewModelRecoverLive11 through withRetryNow and publishes any thrown error to
 * consumeLiveData.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.manager.withRetryNow

suspend fun recoverLiveCoroutine(viewModel: LiveVideoViewModel) {
    try {
        withRetryNow(block = LiveVideoViewModelRecoverLive11())
    } catch (e: Throwable) {
        viewModel.consumeLiveData.value = e
    }
}
