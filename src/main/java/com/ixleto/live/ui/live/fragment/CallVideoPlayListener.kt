/*
 * Reacts to a play-state flag: true starts weekly star rank polling on the call view model, and
 * false cancels its answer timeout.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.CallVideoViewModel

internal class CallVideoPlayListener(private val fragment: GameCallVideoFragment) : (Boolean) -> Unit {
    override fun invoke(play: Boolean) {
        if (play) {
            (fragment.mViewModel as CallVideoViewModel).pollingWeeklyStarRank()
        } else {
            (fragment.mViewModel as CallVideoViewModel).cancelAnswerTimeout()
        }
    }
}
