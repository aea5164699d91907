/*
 * Shows the PK settlement popup for a PartyPkResultResp, styled by the room's theme number, and
 * picking a user in it opens that user's profile through
 * BasePartySpectatorFragmentInitObserver20_1_1_1.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.pk.PkSettlementPopup
import com.ixleto.live.resp.back_resp.PartyPkResultResp

internal class BasePartySpectatorFragmentInitObserver20_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        val resp = value as PartyPkResultResp
        val info = this.fragment.liveRoomInfo ?: return
        // Without room info or a theme, no popup is shown.
        val themeNumber = info.theme ?: return
        val theme = themeNumber.toInt()
        PkSettlementPopup.Companion.show(this.fragment.requireContext(), theme, resp, BasePartySpectatorFragmentInitObserver20_1_1_1(this.fragment))
        return
    }
}
