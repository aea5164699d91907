/*
 * Ends the call when the coins result arrives: an answerer reports it through callEnd, and the
 * other side calls finishCall with null.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession

internal class CallVideoFragmentCoinsResult(
    private val fragment: CallVideoFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (fragment.isAnswerer()) {
            // The 3 is passed to callEnd unchanged.
            fragment.viewModel.callEnd(
                fragment.callInfo.id,
                3,
                UserSession.getUserId(),
            )
        } else {
            fragment.finishCall(null)
        }
    }
}
