package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Accept-invite callback: goes up to the invited seat (the index may be null).
 */
internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup1(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // The snackbar is dismissed first so the invite notice does not linger over the seat flow.
        SnackbarUtils.dismiss()
        fragment.upSeat(true, integer)
    }
}
