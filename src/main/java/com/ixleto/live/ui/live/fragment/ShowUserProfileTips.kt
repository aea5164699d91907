/*
 * Shows a confirm popup that names the profile's user. When the user confirms, it asks the view
 * model for that user's live session through ShowUserProfileLivesLive.
 */
package com.ixleto.live.ui.live.fragment

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.translation.R

class ShowUserProfileTips(private val fragment: LiveSpectatorFragment): Function1<InfoOtherResp, Unit> {
    override fun invoke(p1: InfoOtherResp) {
        PublicHorizontalTipsPopup.show(
            context = fragment.requireContext(),
            lifecycleOwner = fragment,
            title = StringUtils.getString(R.string.prompt),
            message = StringUtils.getString(R.string.cross_pk_go_other_tips, p1.nickname),
            rightMessage = StringUtils.getString(R.string.sure),
            leftMessage = StringUtils.getString(R.string.cancel),
            touchOutsideDismiss = false,
            rightCallback = ShowUserProfileLivesLive(fragment, p1)
        )
    }
}
