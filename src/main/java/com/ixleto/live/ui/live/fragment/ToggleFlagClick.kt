/*
 * Flips the fragment's isToggled flag on each tap, then refreshes the view through
 * updateToggleView.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class ToggleFlagClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.isToggled = !fragment.isToggled
        fragment.updateToggleView()
    }
}
