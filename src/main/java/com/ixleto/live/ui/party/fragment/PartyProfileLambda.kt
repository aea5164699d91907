/*
 * Shows the party user profile popup for the room's liveId and userId, passing in the
 * administrators list and handlers for a user id and a basic user. Without room info, no popup is
 * shown.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.userprofile.PartyUserProfilePopup

internal class PartyProfileLambda(private val fragment: PartySpectatorFragment) : () -> Unit {

    override fun invoke() {
        fragment.roomInfo?.let {
            PartyUserProfilePopup.show(
                fragment.requireContext(),
                fragment,
                fragment.viewModel,
                it.liveId,
                it.userId,
                4,
                fragment.administrators,
                PartyUserIdLambda(fragment),
                PartyUserBasicLambda(fragment),
            )
        }
    }
}
