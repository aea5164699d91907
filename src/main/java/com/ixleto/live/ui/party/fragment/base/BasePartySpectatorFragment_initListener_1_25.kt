/*
 * Handler that opens the default report popup for a given user, passing the nickname and passing
 * userId in two argument positions.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

internal class BasePartySpectatorFragment_initListener_1_25(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (UserBasicVo) -> Unit {
    override fun invoke(vo: UserBasicVo) {
        // requireContext throws if the fragment is not attached.
        GlobalPopupManager.showReportDefault(
            fragment.requireContext(),
            vo.nickname,
            fragment.viewModel,
            vo.userId,
            vo.userId,
        )
    }
}
