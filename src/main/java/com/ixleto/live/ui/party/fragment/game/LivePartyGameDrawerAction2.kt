/*
 * A callback that dismisses the game drawer popup and then shows a PartyUserProfilePopup.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class LivePartyGameDrawerAction2(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        fragment.mLivePartyGameDrawerPopup.dismiss()
        val context = fragment.requireContext()
        // The inner callback confirms the drawer action through the view model when the profile
        // popup invokes it.
        PartyUserProfilePopup.show(context, LivePartyGameDrawerAction2Inner(fragment))
    }
}
