/*
 * Opens the footer's gift dialog with its default settings for the user in the given profile
 * response.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowUserProfileFooter(private val fragment: LiveSpectatorFragment): Function1<InfoOtherResp, Unit> {
    override fun invoke(p1: InfoOtherResp) {
        fragment.mBinding.vFooter.openGiftDialogWithDefaults(p1)
    }
}
