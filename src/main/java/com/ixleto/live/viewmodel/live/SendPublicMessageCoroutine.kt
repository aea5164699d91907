/*
 * Sends a public-screen live message through SmartFoxQueueManager and reports the result on the
 * view model. For type 1 messages, a barrage count parsed from the response's ext JSON may be
 * pushed to specialLoadMoreLiveData, and a success toast follows. Failures show an error toast,
 * and code 980003200 also opens the recharge popup on the top activity if it is neither destroyed
 * nor finishing.
 */
package com.ixleto.live.viewmodel.live

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.im.sfs.core.bean.ExtractMessageResponse
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.SendMessageBarrageNumberResp
import com.ixleto.live.translation.R
import toast.ToastUtils

suspend fun sendPublicMessageCoroutine(msg: LivePublicScreenMessage, viewModel: LiveVideoViewModel) {
    try {
        // A response of another type fails the cast and is handled like any send error.
        val ext = SmartFoxQueueManager.sendLiveMessageDefault(
            "livePublicScreen", msg
        ) as ExtractMessageResponse
        if (msg.type == 1) {
            if (!ext.ext.isNullOrEmpty()) {
                val barrageNumberResp = JsonUtils.fromJson<SendMessageBarrageNumberResp>(ext.ext)
                // A null parse result or a missing barrageNumber leaves specialLoadMoreLiveData
                // untouched.
                if (barrageNumberResp?.barrageNumber != null) {
                    viewModel.specialLoadMoreLiveData.value =
                        ResultState.onAppSuccess(
                            barrageNumberResp.barrageNumber!!
                        )
                }
            }
            ToastUtils.show(R.string.published_successfully)
        }
    } catch (e: Throwable) {
        if (e is AppException && e.errCode == 980003200) {
            val activity = ActivityUtils.getTopActivity()
            (if (activity == null || activity.isDestroyed || activity.isFinishing) null else activity)?.let { context ->
                GlobalPopupManager.showRechargePopup(
                    context = context, viewModel = viewModel, isClickOutside = true, onError = SendPublicMessageBarrageHandler
                )
            }
        }
        // Shown for every failure, even after the recharge popup opens.
        ToastUtils.showError(e.message)
    }
}
