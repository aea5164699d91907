package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import toast.ToastUtils

suspend fun startApplyForCountdownCoroutine(
    scope: CoroutineScope,
    delay: Long,
    viewModel: LiveVideoViewModel
) {
    // If the coroutine is cancelled during the delay, the toast is skipped, but the finally block
    // still runs.
    try {
        delay(delay)
        ToastUtils.show(R.string.system_cancels_microphone)
    } finally {
        // Clear the stored job only if it is still the one running in this scope
        if (scope.coroutineContext[Job] == viewModel.applyForJob) {
            viewModel.applyForJob = null
        }
    }
}
