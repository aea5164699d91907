/*
 * Implements a one-argument Boolean callback that asks the fragment's view model to leave the
 * room.
 */
package com.ixleto.live.ui.party.fragment.game

/** 返回键回调：离开房间。 */
internal class PartyGameAnchorBackPressedHandler(
    private val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored, so every call leaves the room.
     */
    override fun invoke(p1: Boolean) {
        fragment.viewModel.leaveRoom(fragment.mLiveInfo.userId, fragment.mLiveInfo.roomId)
    }
}
