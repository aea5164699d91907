package com.ixleto.live.ui.live.fragment

import config.CallConfig

internal class CallVideoFragmentCoinsResult(
    private val fragment: CallVideoFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Answerers first fetch the call result for this call with type 3; callers end at once.
        if (fragment.isAnswerer()) {
            fragment.viewModel.getCallResult(
                fragment.callInfo.id,
                3,
                CallConfig.source(),
            )
        } else {
            fragment.finishCall(null)
        }
    }
}
