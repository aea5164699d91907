package com.ixleto.live.ui.party.fragment.base

import com.blankj.utilcode.util.SnackbarUtils

/**
 * Accept-invite callback that keeps the invite entry open, since isCloseId is false; the chosen
 * seat may be null.
 */
internal class BasePartySpectatorFragmentShowInvitingSeatNoticePopup2(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        SnackbarUtils.dismiss()
        fragment.upSeatDefault(
            isDefaultSelect = true,
            siteSelect = integer,
            isCloseId = false,
        )
    }
}
