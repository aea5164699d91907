/*
 * Opens the party user profile popup for the user of a clicked consumption entry, whatever its
 * list position.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo

internal class InitListener1_2(private val fragment: PartyAnchorFragment) : (Int, LiveConsumptionUserVo) -> Unit {
    override fun invoke(position: Int, vo: LiveConsumptionUserVo) {
        fragment.showPartyUserProfilePopup(vo.userId)
    }
}
