/*
 * Asks the anchor view model to put a user on a seat, using the live info's user id and an
 * optional mic index.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

/**
 * 上座位操作
 *
 * @property mMicIndex 麦克风的索引
 */
class UpSeatAction(
    private val fragment: PartyGameAnchorFragment,
    private val mMicIndex: Int?
) : Function0<Unit> {
    /**
     * Always false, so this action never passes a true force flag.
     */
    private val mForceFlag: Boolean = false


    override fun invoke() {
        // A null mMicIndex is passed through unchanged, and the cast throws unless viewModel is a
        // PartyAnchorFragmentModel.
        PartyAnchorFragmentModel.liveSiteUpDefault(
            fragment.viewModel as PartyAnchorFragmentModel,
            fragment.mLiveInfo.userId,
            mForceFlag,
            mMicIndex
        )
    }
}
