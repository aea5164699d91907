/*
 * Opens the profile popup for the live info's user in this party, with doubleClickLike set to 5
 * and the fragment's enter animation flag; user taps open that user's profile and gift taps go to
 * the gift dialog. Nothing happens while liveInfo is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitListener1_6(private val fragment: PartyGameSpectatorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.liveInfo?.let {
            PartyUserProfilePopup.show(
                context = fragment.requireContext(),
                view = fragment,
                partyModel = fragment.viewModel,
                liveId = it.liveId,
                userId = it.userId,
                doubleClickLike = 5,
                isOpenEnterAnimation = fragment.openEnterAnimation,
                onUserClick = PartyGameSpectatorInitListener1_6_1_1(fragment),
                onGiftClick = PartyGameSpectatorInitListener1_6_1_2(fragment)
            )
        }
    }
}
