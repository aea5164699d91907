/*
 * Connects a JS upload callback to the user-space UI. On success it runs a loading request on the
 * proxy's view model, passing the uploaded URL and the other user's info to the proxy's upload
 * steps. On failure it logs the error, shows a toast and hides the loading indicator.
 */
package com.ixleto.live.ui.user_space.proxy

import ui.callback.JsCallback
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.resp.back_resp.InfoOtherResp
import toast.ToastUtils

class PhotoUploadCallback(
    private val otherInfo: InfoOtherResp,
    private val uiChangeProxy: UserSpaceUiChangeProxy
) : JsCallback {
    //上传回调
    override fun onSuccess(url: String) {
        uiChangeProxy.apply {
            viewModel.requestLoading(
                { uploadPhotoOnSuccess1(url) },
                UserSpaceUiChangeProxyUploadPhotoOnSuccess2(this, url, otherInfo),
                UserSpaceUiChangeProxyUploadPhotoOnSuccess3
            )
        }

    }

    override fun onFailure(t: Throwable) {
        LogExt.logThrowable("--net", t)
        ToastUtils.e(t.message)
        // Without this, a failed upload would leave the loading indicator showing.
        LoadingHelper.hideLoading()
    }
}
