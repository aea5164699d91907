/*
 * On a successful invite it ignores the response, posts the invited user id as a success state on
 * crossRoomInviteLiveData, then shows a confirmation toast.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.translation.R
import toast.ToastUtils

internal class CrossRoomInvite2 (
    private val viewModel: LiveVideoViewModel,
    private val userId: Long
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        viewModel.crossRoomInviteLiveData.value = ResultState.onAppSuccess(userId)
        ToastUtils.showRes(R.string.invitation_successful)
    }
}
