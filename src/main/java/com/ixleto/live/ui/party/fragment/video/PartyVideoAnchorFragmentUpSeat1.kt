/*
 * Zero-argument callback that requests a seat-up through liveSiteUp for the live info's userId on
 * the given seat index.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel

//上麦
class PartyVideoAnchorFragmentUpSeat1(val fragment: PartyVideoAnchorFragment, private val seatIndex:Int?) :
    Function0<Unit> {
    /**
     * A val set to false, so every liveSiteUp call from this class receives false.
     */
    private val enabled = false
    /**
     * A null seatIndex is passed to liveSiteUp as is.
     */
    override fun invoke() {
        (fragment.viewModel as PartyAnchorModel).liveSiteUp(
            fragment.mLiveInfo.userId,
            enabled,
            seatIndex,
            null,
        )
    }
}
