/*
 * Shows or hides the weekly-star banner according to the response's show flag.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.resp.back_resp.WeekStarResp
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import kotlin.jvm.internal.Lambda

class ObserveWeekStarShow(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (WeekStarResp) -> Unit {
    override fun invoke(resp: WeekStarResp) {
        // When shown, the answer timeout is cancelled and the banner becomes visible; when hidden,
        // rank polling restarts and the banner is removed from layout.
        if (resp.show) {
            (fragment.viewModel as CallVideoViewModel).cancelAnswerTimeout()
            fragment.binding.weekStar.visibility = View.VISIBLE
            // A null base leaves the banner visible with the data it already had.
            resp.base?.let { fragment.binding.weekStar.setData(it) }
        } else {
            (fragment.viewModel as CallVideoViewModel).pollingWeeklyStarRank()
            fragment.binding.weekStar.visibility = View.GONE
        }
    }
}
