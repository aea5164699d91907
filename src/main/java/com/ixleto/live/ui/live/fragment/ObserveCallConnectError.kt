/*
 * On a failed call connect, cancels the countdown job held by the floating task view model, then
 * calls resetSuperHost on the fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import kotlin.jvm.internal.Lambda

class ObserveCallConnectError(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.run {
            // Skipped when the manager or its view model is null; resetSuperHost still runs.
            taskFloatingViewManager?.viewModel?.let { superHost ->
                superHost.countdownJob?.cancel(null)
                superHost.countdownJob = null
            }
            resetSuperHost(null)
        }
    }
}
