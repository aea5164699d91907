/*
 * Ignores its argument and restarts weekly-star rank polling through the view model.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class InitObserver1_2(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        fragment.mViewModel.pollingWeeklyStarRank()
    }
}
