/*
 * Click handler that simply delegates to the fragment's startGameIfReady.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

internal class JoinGameClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startGameIfReady()
    }
}
