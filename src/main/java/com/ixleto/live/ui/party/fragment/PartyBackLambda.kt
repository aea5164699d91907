/*
 * Click handler that runs the fragment's own back handling and resets the party event listener
 * only when that handling returns false.
 */
package com.ixleto.live.ui.party.fragment

import android.view.View

internal class PartyBackLambda(private val fragment: PartySpectatorFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        if (!fragment.onBackPressed()) {
            fragment.partyEventListener?.reset(null)
        }
    }
}
