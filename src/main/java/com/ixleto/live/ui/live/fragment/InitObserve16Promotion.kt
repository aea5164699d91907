/*
 * Feeds promotion entries to the callPay view only on the non-answerer side; answerers ignore
 * them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.CallPromotionResp

internal fun CallVideoFragment.initObserve16Promotion(): (List<CallPromotionResp>) -> Unit = {
    if (!isAnswerer()) {
        binding.callPay.setData(it, viewLifecycleOwner, viewModel)
    }
}
