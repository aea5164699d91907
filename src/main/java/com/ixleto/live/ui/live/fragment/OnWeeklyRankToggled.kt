/*
 * Starts or stops weekly star rank polling in the live view model as a Boolean visibility value
 * changes.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class OnWeeklyRankToggled(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val visible = value as Boolean
        
        // True starts polling and false cancels the job, so each show must be paired with a hide
        // to stop the polling.
        if (visible) {
            (fragment.viewModel as LiveVideoViewModel).pollingWeeklyStarRank()
        } else {
            (fragment.viewModel as LiveVideoViewModel).cancelWeeklyRankJob()
        }
    }
}
