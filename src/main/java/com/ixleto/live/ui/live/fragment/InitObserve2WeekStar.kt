package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.resp.back_resp.WeekStarResp

internal fun CallVideoFragment.initObserve2WeekStar(): (WeekStarResp) -> Unit = {
    if (it.show) {
        // When the week-star view is shown, its rank polling stops (cancelAnswerTimeout cancels
        // pollingJob; the call's answer timeout is another job and runs on).
        viewModel.cancelAnswerTimeout()
        binding.weekStar.apply {
            visibility = View.VISIBLE
            // Data is set only when base is present; the view still becomes visible without it.
            it.base?.let { it1 -> setData(it1) }
        }
    } else {
        // Hidden state restarts polling so the rank can appear later.
        viewModel.pollingWeeklyStarRank()
        binding.weekStar.visibility = View.GONE
    }
}
