/*
 * Callback, usable as a (Boolean) -> Unit, that asks the fragment's view model to exit the live
 * room.
 */
package com.ixleto.live.ui.party.fragment

/**
 * Exits the live room.
 */
internal class ExitLiveCallback(
    private val fragment: PartyAnchorFragment
) : (Boolean) -> Unit {
    override fun invoke(
        isDismiss: Boolean
    ) {
        // The room is identified by roomId and userId, not by liveId.
        fragment.viewModel.exitLive(
            anchorId = fragment.mLiveInfo.userId,
            liveId = fragment.mLiveInfo.roomId
        )
    }
}
