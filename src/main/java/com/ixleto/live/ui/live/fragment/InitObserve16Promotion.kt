package com.ixleto.live.ui.live.fragment

/**
 * Promotion data is bound to the pay view only for the caller, never the answerer.
 */
internal fun CallVideoFragment.initObserve16Promotion(): (MutableList<Any?>) -> Unit = {
    if (!isAnswerer()) {
        binding.callPay.bind(it, viewLifecycleOwner, viewModel)
    }
}
