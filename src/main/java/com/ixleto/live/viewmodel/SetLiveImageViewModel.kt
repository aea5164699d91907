/*
 * Handles the live cover-photo flow on the user service: a pre-check before uploading, uploading
 * an image by URL, submitting the cover, and reading the current cover. Each call writes to its
 * own LiveData. Upload and submit go through requestLoading, while the pre-check and the reads use
 * plain request.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserCoverResp
import androidx.lifecycle.MutableLiveData
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.NullBean
import com.ixleto.live.resp.go_resp.UpLoadImageBean

open class SetLiveImageViewModel : BaseViewModel() {

    val uploadResult = MutableLiveData<ResultState<UserCoverResp>>()
    val userCoverResult = MutableLiveData<ResultState<UserCoverResp>>()
    val submitResult = MutableLiveData<ResultState<UserCoverResp>>()
    /**
     * This is typed as Any, so observers get the pre-check reply without a typed payload.
     */
    val coverPhotosResult = MutableLiveData<ResultState<Any>>()
    val upLoadTimesResult = MutableLiveData<ResultState<UserCoverResp>>()

    fun uploadCoverPhotos() {
        request(
            requestBlock = {
                NetworkServices.getUserService2().checkCoverPhotoUploadPre()
            },
            resultLiveData = coverPhotosResult
        )
    }

    /**
     * This calls the same getCoverPhoto endpoint as fetchUserCover but posts to upLoadTimesResult,
     * so the two observers can react to the same response independently.
     */
    fun fetchUpLoadTimes() {
        request(
            requestBlock = {
                NetworkServices.getUserService2().getCoverPhoto()
            },
            resultLiveData = upLoadTimesResult
        )
    }

    fun submitPhoto() {
        requestLoading(
            requestBlock = {
                NetworkServices.getUserService2().submitCoverPhoto(NullBean())
            },
            resultLiveData = submitResult
        )
    }

    /**
     * Only the given URL string is wrapped in the request body; this call sends no image bytes.
     */
    fun uploadImage(url: String) {
        requestLoading(
            requestBlock = {
                NetworkServices.getUserService2()
                    .uploadCoverPhoto(upLoadImageBean = UpLoadImageBean(url))
            },
            resultLiveData = uploadResult
        )
    }

    fun fetchUserCover() {
        request(
            requestBlock = {
                NetworkServices.getUserService2().getCoverPhoto()
            },
            resultLiveData = userCoverResult
        )
    }
}
