/*
 * Click handler that calls the fragment's siteUpDown with true.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

internal class SiteUpDownOnListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.siteUpDown(true)
    }
}
