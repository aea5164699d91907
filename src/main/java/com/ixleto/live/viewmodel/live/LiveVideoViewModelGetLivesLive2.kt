/*
 * Callback that turns a list of ids into a long array and publishes it to faceDetectLiveData as a
 * success.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.state.ResultState

internal class LiveVideoViewModelGetLivesLive2(
    private val viewModel: LiveVideoViewModel,
) : (List<Long>) -> Unit {
    override fun invoke(data: List<Long>) {
        // An empty list is ignored, so the previous value stays in place.
        if (data.isNotEmpty()) {
            viewModel.faceDetectLiveData.value = ResultState.onAppSuccess(data.toLongArray())
        }
    }
}
