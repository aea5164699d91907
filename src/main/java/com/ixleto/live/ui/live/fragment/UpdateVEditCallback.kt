/*
 * When invoked with a user response, hands its userId and nickname to insertAtUser on the
 * fragment's vEdit binding.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class UpdateVEditCallback(private val fragment: CallVideoFragment) : (InfoOtherResp) -> Unit {
    override fun invoke(infoOtherResp: InfoOtherResp) = fragment.run {
        binding.vEdit.insertAtUser(infoOtherResp.userId, infoOtherResp.nickname)
    }
}
