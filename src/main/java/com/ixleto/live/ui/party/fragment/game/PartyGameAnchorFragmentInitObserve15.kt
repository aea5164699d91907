/*
 * Ignores the emitted boolean and tells the fragment's live stop listener that the live has
 * stopped, if a listener is set.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.activity.PartyActivityLiveStopListener

internal class PartyGameAnchorFragmentInitObserve15(
    val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val listener = fragment.liveStopListener
        if (listener != null) {
            (listener as PartyActivityLiveStopListener).onLiveStop()
        }
    }
}
