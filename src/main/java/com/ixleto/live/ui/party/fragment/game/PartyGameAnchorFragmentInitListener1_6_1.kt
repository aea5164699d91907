/*
 * Receives a user id from the profile popup and opens that user's party profile popup, passing
 * true and null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

internal class PartyGameAnchorFragmentInitListener1_6_1(
    val fragment: PartyGameAnchorFragment
) : (Long) -> Unit {
    override fun invoke(it: Long) {
        fragment.showPartyUserProfilePopup(it, true, null)
    }
}
