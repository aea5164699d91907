/*
 * Wraps the recovery of an interrupted live into a zero-argument action that is built once and run
 * later through invoke(). Running it calls LiveStartHelper.startLiveByType with the builder's
 * context and the given type. It also supplies a step that sends a liveRecover message over the
 * SmartFox queue, the onSuccess callback, and an error handler. The error handler ends a
 * still-living state and then toasts the error.
 */
package com.ixleto.live.utils

import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.im.sfs.bean.live.LiveMsgIdMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.ui.live.bean.LiveInitInfo
import account.UserSession
import toast.ToastUtils

@JvmInline
value class RecoverLiveAction(
    val value: () -> Unit
) {
    constructor(
        params: LiveStartBuilder,
        viewModel: BaseViewModel,
        type: Int?,
        onSuccess: (LiveInitInfo) -> Unit = RecoverLiveInitInfoHandler,
        message: String?,
    ) : this({
        LiveStartHelper.startLiveByType(
            params.context,
            viewModel,
            type,
            {
                // The caller's message, which may be null, is wrapped unchanged in a
                // LiveMsgIdMessage.
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "liveRecover",
                    LiveMsgIdMessage(message)
                )
            },
            onSuccess,
            {
                // still marked as living: end the live state before reporting the error
                if (UserSession.getUser().live?.living == 1) {
                    // The endLiveState response goes to RecoverLiveResultIgnore, so nothing reacts
                    // to it. The toast below shows whether or not this request is made.
                    viewModel.request({
                        NetworkServices.getLiveService2().endLiveState()
                    }, RecoverLiveResultIgnore)
                }
                ToastUtils.showError(it.message)
            })
    })

    /**
     * Each call runs the stored lambda again, starting a fresh recovery attempt.
     */
    operator fun invoke() = value()
}
