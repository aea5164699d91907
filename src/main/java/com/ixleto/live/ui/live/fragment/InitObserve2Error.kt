/*
 * On a week-star load error, the callback restarts rank polling through the view model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

internal fun CallVideoFragment.initObserve2Error(): (AppException) -> Unit = {
    viewModel.pollingWeeklyStarRank()
}
