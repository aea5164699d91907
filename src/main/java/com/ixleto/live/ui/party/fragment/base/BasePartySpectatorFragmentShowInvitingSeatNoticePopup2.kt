package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Accept-invite callback: goes up to the chosen seat (the index may be null).
 */
internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup2(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        SnackbarUtils.dismiss()
        fragment.upSeat(true, integer)
    }
}
