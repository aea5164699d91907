/*
 * Opens the weekly-star popup with the fragment's current view mode and a picker that writes the
 * user's new choice back to viewMode.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.WeeklyStarPopup

internal class CallVideoFragmentWeeklyStarOpener(
    private val fragment: CallVideoFragment,
) : () -> Unit {
    override fun invoke() {
        WeeklyStarPopup.showPop(
            fragment.requireContext(),
            fragment,
            fragment.viewModel,
            fragment.viewMode,
            CallVideoFragmentViewModePicker(fragment),
        )
    }
}
