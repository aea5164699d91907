/*
 * Click handler that calls the fragment's siteUpDown with false.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

internal class SiteUpDownOffListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.siteUpDown(false)
    }
}
