/*
 * Click handler that calls the fragment's siteUpDown with true, the counterpart of
 * LeaveSeatAction.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
private class JoinSeatAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.siteUpDown(true)
    }
}
