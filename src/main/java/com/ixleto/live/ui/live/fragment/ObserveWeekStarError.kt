/*
 * On a failed weekly-star request, restarts polling of the weekly-star rank through the view
 * model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import com.ixleto.live.viewmodel.live.CallVideoViewModel
import kotlin.jvm.internal.Lambda

/**
 * The fragment's viewModel must be a CallVideoViewModel, or the cast throws.
 */
class ObserveWeekStarError(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        (fragment.viewModel as CallVideoViewModel).pollingWeeklyStarRank()
    }
}
