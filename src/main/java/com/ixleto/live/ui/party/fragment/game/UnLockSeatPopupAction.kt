/*
 * Unlocks a seat through the fragment's view model when invoked.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.game.PartyGameAnchorFragmentModel

class UnLockSeatPopupAction(
    private val fragment: PartyGameAnchorFragment,
    private val mMicIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        // The cast throws unless viewModel is a PartyGameAnchorFragmentModel.
        val mViewModel = fragment.viewModel as PartyGameAnchorFragmentModel
        // Passing false to siteLock is what makes this an unlock.
        mViewModel.siteLock(mMicIndex, false, fragment.mLiveInfo.userId)
    }
}
