package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp

class OpenUserProfilePopupCallback(private val fragment: CallVideoFragment) : kotlin.jvm.functions.Function1<InfoOtherResp, kotlin.Unit> {
    override fun invoke(resp: InfoOtherResp) {
        fragment.run {
            // A detached fragment has no context, so the popup is silently skipped then.
            context?.let {
                // Passes the fragment's own viewModel plus info.id and info.userId with the
                // clicked user's response; the last two arguments are fixed.
                GlobalPopupManager.showLiveSelectMoreCardDefault(
                    it,
                    fragment,
                    viewModel,
                    resp,
                    info.id, info.userId,
                    null, 1920
                )
            }
        }
    }
}
