/*
 * When invoked, opens the showChangeUserTeamPopup popup and passes it a SelectMoreCardTypeAction
 * built from the same fragment, cardType and resp.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class SelectMoreCardAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val cardType: Int?,
    private val resp: InfoOtherResp,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached.
        GlobalPopupManager.showChangeUserTeamPopup(
            fragment.requireContext(),
            SelectMoreCardTypeAction(fragment, cardType, resp)
        )
    }
}
