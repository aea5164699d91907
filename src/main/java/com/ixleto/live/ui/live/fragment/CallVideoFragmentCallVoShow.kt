/*
 * Passes the received CallVo straight to the fragment's finishCall.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.CallVo

internal class CallVideoFragmentCallVoShow(
    private val fragment: CallVideoFragment,
) : (CallVo) -> Unit {
    override fun invoke(p1: CallVo) {
        fragment.finishCall(p1)
    }
}
