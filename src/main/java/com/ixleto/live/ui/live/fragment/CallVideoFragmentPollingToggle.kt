/*
 * Starts weekly-star rank polling on true and calls cancelAnswerTimeout on the view model on
 * false.
 */
package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentPollingToggle(
    private val fragment: CallVideoFragment,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.viewModel.pollingWeeklyStarRank()
        } else {
            fragment.viewModel.cancelAnswerTimeout()
        }
    }
}
