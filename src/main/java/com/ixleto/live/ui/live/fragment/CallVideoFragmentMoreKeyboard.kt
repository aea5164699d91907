package com.ixleto.live.ui.live.fragment

internal class CallVideoFragmentMoreKeyboard(
    private val fragment: CallVideoFragment,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The state value is ignored; the control panel only learns that the more panel closed.
        fragment.callListener?.onMoreClosed()
    }
}
