/*
 * Shows the weekly star popup with the fragment's current type, and writes back any type the user
 * picks.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.WeeklyStarPopup
import kotlin.jvm.internal.Lambda

internal class ShowWeeklyStarPopup(private val fragment: LiveVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val vm = fragment.viewModel
        val weeklyStarType = fragment.weeklyStarType
        // WeeklyStarTypeChanged stores the new type in the fragment, so the next open starts from
        // it.
        WeeklyStarPopup.showPop(context, fragment, vm, weeklyStarType, WeeklyStarTypeChanged(fragment))
        return
    }
}
