/*
 * Shows the weekly star popup with the fragment's current weeklyStarType. WeeklyStarTypeListener
 * writes each type the popup reports back to the fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.WeeklyStarPopup

internal class WeeklyStarPopupOpener(private val fragment: GameCallVideoFragment) : () -> Unit {
    override fun invoke() {
        WeeklyStarPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.mViewModel,
            fragment.weeklyStarType,
            WeeklyStarTypeListener(fragment),
        )
    }
}
