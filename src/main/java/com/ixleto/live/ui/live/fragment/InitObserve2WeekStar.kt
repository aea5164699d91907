package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.resp.back_resp.WeekStarResp

internal fun CallVideoFragment.initObserve2WeekStar(): (WeekStarResp) -> Unit = {
    if (it.show) {
        // When the week-star view is shown, the answer timeout is cancelled.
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
