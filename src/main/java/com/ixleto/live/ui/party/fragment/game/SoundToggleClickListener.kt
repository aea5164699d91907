/*
 * Click handler that flips soundOn first, then calls updateVoiceMute to apply it.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View

internal class SoundToggleClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.soundOn = !fragment.soundOn
        fragment.updateVoiceMute()
    }
}
