/*
 * Pushes a follow state into the party header view, so the header's follower display matches
 * isFollowed.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class RoomInfoHeaderToggle(
    private val fragment: PartyGameSpectatorFragment
) : (Boolean) -> Unit {
    override fun invoke(isFollowed: Boolean) {
        fragment.mPartyBinding.vHeader.setUserFollower(isFollowed)
    }
}
