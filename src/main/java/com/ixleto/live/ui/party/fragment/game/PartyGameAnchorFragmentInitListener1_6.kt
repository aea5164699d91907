/*
 * Opens the party profile popup for the current live's room owner, passing 5 and the administrator
 * list. The two callbacks open another user's profile by id and start a chat with a chosen user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup

internal class PartyGameAnchorFragmentInitListener1_6(
    val fragment: PartyGameAnchorFragment
) : () -> Unit {
    override fun invoke() {
        PartyUserProfilePopup.show(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.mLiveInfo.liveId,
            fragment.mLiveInfo.userId,
            5,
            fragment.administrators,
            PartyGameAnchorFragmentInitListener1_6_1(fragment),
            PartyGameAnchorFragmentInitListener1_6_2(fragment)
        )
    }
}
