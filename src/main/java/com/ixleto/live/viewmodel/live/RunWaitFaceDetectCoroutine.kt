/*
 * Runs the view model's pendingTask, if any, then clears the field.
 */
package com.ixleto.live.viewmodel.live

suspend fun runWaitFaceDetectCoroutine(viewModel: LiveVideoViewModel) {
    viewModel.pendingTask?.run()
    viewModel.pendingTask = null
}
