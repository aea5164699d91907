/*
 * Shows the PK settlement popup for the result using the live info's theme. It passes a callback
 * bound to the fragment to handle user ids from the popup.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.pk.PkSettlementPopup
import com.ixleto.live.resp.back_resp.PartyPkResultResp
import kotlin.jvm.internal.Lambda

internal class InitObserver21Sub(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (PartyPkResultResp) -> Unit {

    override fun invoke(resp: PartyPkResultResp) {
        val theme = fragment.mLiveInfo.theme
        // When theme is null, nothing is shown and the result is dropped.
        if (theme != null) {
            PkSettlementPopup.show(fragment.requireContext(), theme, resp, InitObserver21SubSub(fragment))
        }
    }
}
