/*
 * Opens the profile popup of a clicked consumption-list user, passing false; the list position is
 * ignored.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo

internal class ConsumptionUserClickAction(
    private val fragment: LiveSpectatorFragment
) : (Int, LiveConsumptionUserVo) -> Unit {
    override fun invoke(position: Int, vo: LiveConsumptionUserVo) {
        fragment.showUserProfilePopup(vo.userId, false)
    }
}
