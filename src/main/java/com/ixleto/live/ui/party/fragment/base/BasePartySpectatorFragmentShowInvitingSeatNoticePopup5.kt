package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Same behaviour as Popup1: accept the invite, with a possibly null seat index.
 */
internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup5(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        SnackbarUtils.dismiss()
        fragment.upSeat(true, integer)
    }
}
