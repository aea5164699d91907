package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp

class OpenUserProfilePopupCallback(private val fragment: CallVideoFragment) : (InfoOtherResp) -> Unit {
    override fun invoke(resp: InfoOtherResp) {
        fragment.run {
            // A detached fragment has no context, so the popup is silently skipped then.
            context?.let {
                // Passes the fragment's own viewModel plus the call id and its answerer's id with
                // the clicked user's response.
                GlobalPopupManager.showLiveSelectMoreCard(
                    it,
                    fragment = fragment,
                    viewModel = viewModel,
                    infoOtherResp = resp,
                    roomId = callInfo.id, operatorId = callInfo.answerId
                )
            }
        }
    }
}
