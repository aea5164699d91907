/*
 * Ignores the exception and calls finishCall with null in place of a CallVo.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

internal class CallVideoFragmentCallVoError(
    private val fragment: CallVideoFragment,
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        fragment.finishCall(null)
    }
}
