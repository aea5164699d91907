package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class UpdateVEditCallback(private val fragment: CallVideoFragment) : kotlin.jvm.functions.Function1<InfoOtherResp, kotlin.Unit> {
    override fun invoke(infoOtherResp: InfoOtherResp) = fragment.run {
        // Shows the given user's id and nickname in the fragment's vEdit view.
        binding.vEdit.setUserInfo(infoOtherResp.userId, infoOtherResp.nickname)
    }
}
