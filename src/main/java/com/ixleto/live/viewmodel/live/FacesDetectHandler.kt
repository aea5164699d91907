package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.FacesDetectBean

/**
 * Extracted lambda from [LiveVideoViewModel.invokeFacesDetect].
 * Posts a face detection result for the live to the backend.
 */
internal class FacesDetectHandler(
    private val model: LiveVideoViewModel,
    private val liveId: Long
) : (String) -> Unit {
    /**
     * The argument is the image payload sent as-is; the response is ignored because the success
     * callback does nothing.
     */
    override fun invoke(it: String) {
        model.request(
            requestBlock = {
                NetworkServices.getLiveService2().detectFaces(
                    FacesDetectBean(url = it, liveId = liveId)
                )
            },
            onSuccess = {},
        )
    }
}
