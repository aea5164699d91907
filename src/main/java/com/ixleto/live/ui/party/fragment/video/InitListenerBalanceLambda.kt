/*
 * Adapts a Long user-id callback to the anchor fragment, opening that user's party profile popup
 * with true and null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class InitListenerBalanceLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        fragment.showPartyUserProfilePopup(p1, true, null)
    }
}
