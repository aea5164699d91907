/*
 * Applies a week-star response. When show is true, polling is cancelled and the week-star view is
 * made visible and filled from base. Otherwise polling restarts and the view is hidden.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.resp.back_resp.WeekStarResp
import kotlin.jvm.internal.Lambda

internal class InitObserver1_1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val resp = p1 as WeekStarResp
        if (resp.show) {
            fragment.mViewModel.cancelWeeklyRankJob()
            fragment.mBinding.weekStar.visibility = View.VISIBLE
            // A null base leaves the view visible with whatever data it already held.
            resp.base?.let { star ->
                fragment.mBinding.weekStar.setData(star)
            }
        } else {
            fragment.mViewModel.pollingWeeklyStarRank()
            fragment.mBinding.weekStar.visibility = View.GONE
        }
    }
}
