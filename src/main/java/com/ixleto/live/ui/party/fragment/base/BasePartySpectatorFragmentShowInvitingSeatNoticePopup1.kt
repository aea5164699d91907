package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Accept-invite callback that closes the invite entry; it differs from Popup2 only in isCloseId =
 * true.
 */
internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup1(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // The snackbar is dismissed first so the invite notice does not linger over the seat flow.
        SnackbarUtils.dismiss()
        fragment.upSeatDefault(
            isDefaultSelect = true,
            siteSelect = integer,
            isCloseId = true,
        )
    }
}
