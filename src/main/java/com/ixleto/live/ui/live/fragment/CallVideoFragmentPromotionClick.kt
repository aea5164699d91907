/*
 * Asks the view model to fetch the call promotion.
 */
package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentPromotionClick(
    private val fragment: CallVideoFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getCallPromotion()
    }
}
