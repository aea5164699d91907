package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager

/**
 * Opens the default report popup, passing the reported user's id as both userId and toUserId.
 */
class UserProfileClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (UserBasicVo) -> Unit {
    override fun invoke(vo:UserBasicVo) {
        GlobalPopupManager.showReportDefault(
            context = fragment.requireContext(),
            name = vo.nickname,
            viewModel = fragment.viewModel,
            userId = vo.userId,
            toUserId = vo.userId
        )
    }
}
