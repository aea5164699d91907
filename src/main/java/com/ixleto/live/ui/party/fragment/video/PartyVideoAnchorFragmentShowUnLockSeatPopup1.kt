/*
 * Zero-argument callback that unlocks a seat through siteLock, passing the live info's userId, the
 * seat index, null and false.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.viewmodel.party.PartyAnchorModel

//解锁麦位
class PartyVideoAnchorFragmentShowUnLockSeatPopup1(private val fragment: PartyVideoAnchorFragment, private val seatIndex: Int) : () -> Unit  {
    /**
     * Throws if the fragment's view model is not a PartyAnchorModel.
     */
    override fun invoke() {
        (fragment.viewModel as PartyAnchorModel).siteLock(
            fragment.mLiveInfo.userId,
            seatIndex,
            null,
            false
        )
    }
}
