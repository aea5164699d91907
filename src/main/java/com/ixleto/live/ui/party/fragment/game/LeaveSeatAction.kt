/*
 * Click handler that calls the fragment's siteUpDown with false, the counterpart of
 * JoinSeatAction.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
private class LeaveSeatAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.siteUpDown(false)
    }
}
