/*
 * Tells the hosting party activity that the live has stopped; nothing happens when partyState is
 * null.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.ui.party.activity.PartyActivity

class InitObserve14(private val fragment: PartyAnchorFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (fragment.partyState as PartyActivity?)?.onLiveStop()
    }
}
