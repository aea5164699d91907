/*
 * A callback that takes an int flag and asks the fragment's view model to update a switch for the
 * current live room's user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction5(private val fragment: PartyGameSpectatorFragment) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val liveInfo = fragment.mLiveInfo
        // Without live info, the flag is dropped.
        if (liveInfo != null) {
            // Only 1 becomes true, and 0, 2 or any other value sends false.
            fragment.mViewModel.updateSwitch(liveInfo.userId, intValue == 1)
        }
    }
}
