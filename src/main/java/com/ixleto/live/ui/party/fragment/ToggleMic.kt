/*
 * Callback that calls switchSiteMic with the anchor's userId.
 */
package com.ixleto.live.ui.party.fragment

/**
 * Switches the anchor's seat microphone.
 */
internal class ToggleMic(
    private val fragment: PartyAnchorFragment
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Only type 1 gives true; 0, 2 or any other value gives false.
        fragment.viewModel.switchSiteMic(
            anchorId = fragment.mLiveInfo.userId,
            toColosedSite = type == 1
        )
    }
}
