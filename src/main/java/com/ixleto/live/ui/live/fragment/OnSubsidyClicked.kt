/*
 * Click handler that asks the live view model for the subsidy.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class OnSubsidyClicked(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The clicked view passed in is not used.
     */
    override fun invoke(view: Any?) {
        val viewModel = fragment.viewModel as LiveVideoViewModel
        viewModel.getSubsidy()
    }
}
