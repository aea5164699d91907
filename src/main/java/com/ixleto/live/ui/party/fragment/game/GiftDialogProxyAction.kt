/*
 * A callback that passes its Long argument to the fragment's showPartyUserProfilePopup, with true
 * and null for the remaining parameters.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class GiftDialogProxyAction(private val fragment: PartyGameSpectatorFragment) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        fragment.showPartyUserProfilePopup(longValue, true, null)
    }
}
