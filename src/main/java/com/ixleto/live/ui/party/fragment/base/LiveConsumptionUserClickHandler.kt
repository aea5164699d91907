/*
 * Opens the party user profile popup for a tapped consumption-list user; the row position is
 * ignored.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo

class LiveConsumptionUserClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Int, LiveConsumptionUserVo) -> Unit {
    override fun invoke(position:Int, item:LiveConsumptionUserVo) {
        fragment.showPartyUserProfilePopup(item.userId, true, null)
    }
}
