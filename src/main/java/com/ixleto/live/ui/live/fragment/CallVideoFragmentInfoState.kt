/*
 * Hands the other user's info result to parseState with only a success handler, which updates the
 * real-people badge through CallVideoFragmentCoverPhoto.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class CallVideoFragmentInfoState(
    private val fragment: CallVideoFragment,
) : (ResultState<InfoOtherResp>) -> Unit {
    override fun invoke(p1: ResultState<InfoOtherResp>) {
        p1.parseState(CallVideoFragmentCoverPhoto(fragment))
    }
}
