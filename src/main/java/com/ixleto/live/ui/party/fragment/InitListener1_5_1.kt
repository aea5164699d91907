/*
 * Reopens the party user profile popup for whatever user id the popup reports.
 */
package com.ixleto.live.ui.party.fragment

class InitListener1_5_1(private val fragment: PartyAnchorFragment) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId)
    }
}
