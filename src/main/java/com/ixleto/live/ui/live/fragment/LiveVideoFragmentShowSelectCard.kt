/*
 * Takes a duration and passes resp's userId, roomInfo's roomId and userId, and that duration to
 * kickUser.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

// Applies the selected card to the user
internal class LiveVideoFragmentShowSelectCard(
    private val fragment: LiveVideoFragment,
    private val resp: InfoOtherResp
) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        // Any Number is accepted, and toInt truncates a Long or Double.
        val duration = (p0 as Number).toInt()
        (fragment.viewModel as LiveVideoViewModel).kickUser(
            resp.userId, fragment.roomInfo.roomId, fragment.roomInfo.userId, duration
        )
        return Unit
    }
}
