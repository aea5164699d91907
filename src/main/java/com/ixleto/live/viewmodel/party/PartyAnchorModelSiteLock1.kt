/*
 * Sends a liveSiteLock request for one mic seat and writes the parsed reply to the view model's
 * siteLiveData. The reply is parsed back into LiveSiteLockMessage: a parsed message becomes a
 * success state, and a null parse becomes an error state with code 500. A thrown failure leaves
 * siteLiveData untouched.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.im.sfs.core.SmartFoxQueueManager
import toast.ToastUtils

internal class PartyAnchorModelSiteLock1(
    private val micIndex: Int,
    private val locked: Boolean,
    private val userId: Long,
    private val reason: String,
    private val viewModel: PartyAnchorModel
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val data =
                SmartFoxQueueManager.sendLiveMessageDefault(
                    "liveSiteLock",
                    LiveSiteLockMessage(micIndex, locked, userId, reason)
                )
            // parseObjNull yields null rather than throwing when the reply cannot be read, which
            // is what sends control to the 500 branch below.
            val message = data.parseObjNull(LiveSiteLockMessage::class)

            if (null != message) {
                viewModel.siteLiveData.value =
                    ResultState.onAppSuccess(message)
            } else {
                viewModel.siteLiveData.value =
                    ResultState.onAppError(AppException(500, "Data is null"))
            }
        }.onFailure {
            // Only an AppException is shown as a toast. runCatching swallows any other failure
            // without a trace.
            if (it is AppException) {
                ToastUtils.show(it.message)
            }
        }
    }
}
