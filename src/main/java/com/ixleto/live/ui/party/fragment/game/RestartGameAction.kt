/*
 * Click handler that calls the fragment's startGameIfReady, which holds any readiness checks.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
private class RestartGameAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.startGameIfReady()
    }
}
