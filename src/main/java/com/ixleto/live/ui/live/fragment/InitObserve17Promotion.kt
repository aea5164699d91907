/*
 * Whatever Boolean arrives, the callback just requests call promotions again.
 */
package com.ixleto.live.ui.live.fragment

internal fun CallVideoFragment.initObserve17Promotion(): (Boolean) -> Unit = {
    viewModel.getCallPromotion()
}
