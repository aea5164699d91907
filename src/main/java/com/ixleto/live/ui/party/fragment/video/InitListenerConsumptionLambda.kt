/*
 * Adapts a two-argument consumption-list callback to the fragment, opening the profile popup for
 * the entry's user.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import kotlin.jvm.functions.Function2

internal class InitListenerConsumptionLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function2<Int, LiveConsumptionUserVo, Unit> {

    override fun invoke(p1: Int, vo: LiveConsumptionUserVo) {
        // The Int argument is ignored; only vo.userId reaches the popup.
        fragment.showPartyUserProfilePopup(vo.userId, true, null)
    }

}
