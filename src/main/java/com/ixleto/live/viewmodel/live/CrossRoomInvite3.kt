/*
 * On a failed invite it posts the error on crossRoomInviteLiveData with the invited user id
 * attached, then toasts the error message.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.state.ResultState
import toast.ToastUtils

internal class CrossRoomInvite3(
    private val viewModel: LiveVideoViewModel,
    private val userId: Long
) : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        val mapOf =
            mapOf(
                "userId" to userId
            )
        // apply changes the caller's exception in place and replaces any existing ext rather than
        // merging, so observers read userId from ext.
        viewModel.crossRoomInviteLiveData.value = ResultState.onAppError(p1.apply { ext = mapOf })
        ToastUtils.showMessage(p1.errorMsg)
    }
}
