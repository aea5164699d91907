/*
 * Opens the default report popup for the given user, passing its nickname, the view model and the
 * user's id twice.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.popup.GlobalPopupManager

internal class ReportUserAction(
    private val fragment: LiveSpectatorFragment
) : (UserBasicVo) -> Unit {
    override fun invoke(it: UserBasicVo) {
        GlobalPopupManager.showReportDefault(
            fragment.requireContext(),
            it.nickname,
            fragment.viewModel,
            it.userId,
            it.userId
        )
    }
}
