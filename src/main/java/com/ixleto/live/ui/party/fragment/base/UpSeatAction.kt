/*
 * Asks the anchor fragment's PartyAnchorModel to seat the live user, passing the stored seat index
 * and type, with forceUp always false.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartyAnchorModel

internal class UpSeatAction(
    private val fragment: com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment<*, *>,
    private val seatIndex: Int?,
    private val upSeatType: Int?
) : Function0<Unit> {
    private val forceUp = false

    override fun invoke() {
        // Throws ClassCastException if viewModel is not a PartyAnchorModel.
        val model = fragment.viewModel as PartyAnchorModel
        model.liveSiteUp(fragment.mLiveInfo.userId, forceUp, seatIndex, upSeatType)
    }
}
