/*
 * A callback for a user clicked in the party drawer. It dismisses the drawer popup if one exists,
 * then passes the user on to onUserCardClick.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class LivePartyGameDrawerAction1(private val fragment: PartyGameSpectatorFragment) : (DisplayUserBean) -> Unit {
    override fun invoke(user: DisplayUserBean) {
        fragment.mLivePartyDrawerPopup?.dismiss()
        fragment.onUserCardClick(user)
    }
}
