package com.ixleto.live.ui.party.fragment.game

import android.view.View

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
private class ToggleSoundAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only flips the flag; any effect on audio depends on how isEnableSound is applied.
        fragment.isEnableSound = fragment.isEnableSound.not()
    }
}
