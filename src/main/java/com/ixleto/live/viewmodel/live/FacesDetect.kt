/*
 * Runs face detection right away, through a screenshot, when the view model's waitingFaceDetect is
 * set; otherwise it stores a new task in pendingTask.
 */
package com.ixleto.live.viewmodel.live

/** 人脸检测入口 */
internal class FacesDetect(
    private val viewModel: LiveVideoViewModel,
    private val roomId: Long,
) {
    operator fun invoke() {
        if (viewModel.waitingFaceDetect) {
            viewModel.takeScreenshot(6, FacesDetectHandler(viewModel, roomId))
        } else {
            viewModel.pendingTask = FacesDetectTask(viewModel, roomId)
        }
    }
}
