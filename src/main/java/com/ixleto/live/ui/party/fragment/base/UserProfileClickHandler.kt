package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager

/**
 * Opens the default report popup, passing the user's id as the reported user.
 */
class UserProfileClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (UserBasicVo) -> Unit {
    override fun invoke(vo:UserBasicVo) {
        GlobalPopupManager.showReportDefault(
            context = fragment.requireContext(),
            name = vo.nickname,
            viewModel = fragment.viewModel,
            reportedUserId = vo.userId
        )
    }
}
