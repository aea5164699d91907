package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.request
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.UpdateEarningsBean
import com.ixleto.live.translation.R
import toast.ToastUtils

/**
 * A switch listener that:
 * 1. Watches whether the room’s earnings switch was turned on or off.
 * 2. Sends that choice to the server.
 * 3. Shows a brief confirmation message when the change is accepted.
 */
internal class RoomEarningsSwitchListener(
    private val fragment: BasePartyAnchorFragment<*, *>
) : (Boolean) -> Unit {
    /** Sends the new earnings switch state to the server and shows a confirmation message. */
    override fun invoke(isEarningsEnabled: Boolean) {
        // The request runs in the fragment's view model, so its lifetime follows that model rather
        // than this listener.
        fragment.viewModel.request({
            NetworkServices.liveService2.markPartyEarnings(
                UpdateEarningsBean(fragment.mLiveInfo.liveId, isEarningsEnabled)
            )
        }, {
            // Only the success callback shows the confirmation; the switch position itself is not
            // reverted here when the server rejects the change.
            ToastUtils.showToast(StringUtils.getString(R.string.operation_successful))
        }, {
            ErrorHandler2.showErrorMessage(it, "it")
        })
    }
}
