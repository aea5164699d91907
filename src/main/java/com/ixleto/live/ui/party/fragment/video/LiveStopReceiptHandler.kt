/*
 * Routes to the VoiceEndActivity page with the stop receipt as a parcelable under the key data,
 * and with liveType set to 4.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.utils.route.RouteBuilder

/**
 * 直播下播接口回执：路由到结束页。
 */
internal class LiveStopReceiptHandler(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(receipt: Any?) {
        val r = receipt as LiveStopReceiptResp
        val builder = RouteBuilder.builder("/live/VoiceEndActivity")
        builder.putParcelable("data", r)
        builder.withInt(4, "liveType")
        // The activity is used as the navigation context, so it must be attached or
        // requireActivity throws.
        builder.context = fragment.requireActivity()
        builder.navigate(null)
    }
}
