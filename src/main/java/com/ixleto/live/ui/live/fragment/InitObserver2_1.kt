/*
 * Opens the live-end screen with the stop receipt. The route carries the room's live type under
 * "liveType" and the response under "data", and navigation starts from the fragment's activity.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.utils.route.Router2
import kotlin.jvm.internal.Lambda

internal class InitObserver2_1(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val resp = p1 as LiveStopReceiptResp
        val builder: Router2 =
            Router2.builder("/live/LiveEndActivity")
        builder.putInt(fragment.mLiveInfo.type, "liveType")
        builder.putParcelable("data", resp)
        // requireActivity throws if the fragment is detached, so this callback must run while the
        // fragment is attached.
        builder.context = fragment.requireActivity()
        builder.navigate(null)
    }
}
