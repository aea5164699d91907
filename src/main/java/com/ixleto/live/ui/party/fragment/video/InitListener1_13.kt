/*
 * Click handler that first offers the click to the fragment's onBackPressed, and only when that
 * returns false calls onExit(null) on roomListener, doing nothing if roomListener is null.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import android.view.View

internal class InitListener1_13(private val fragment: PartyVideoSpectatorFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!fragment.onBackPressed()) {
            val partyManager = fragment.roomListener
            partyManager?.onExit(null)
        }
    }
}
