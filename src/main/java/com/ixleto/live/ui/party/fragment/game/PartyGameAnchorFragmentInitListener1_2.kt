/*
 * List item handler that ignores the position and shows the party profile popup for the tapped
 * consumption user, passing true and null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo

internal class PartyGameAnchorFragmentInitListener1_2(
    val fragment: PartyGameAnchorFragment
) : (Int, LiveConsumptionUserVo) -> Unit {
    override fun invoke(position: Int, item: LiveConsumptionUserVo) {
        fragment.showPartyUserProfilePopup(item.userId, true, null)
    }
}
