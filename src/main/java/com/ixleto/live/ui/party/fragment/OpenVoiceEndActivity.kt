/*
 * Route callback that opens the voice end page with the stop receipt under "data" and the int 4
 * under "liveType".
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.utils.route.RouteBuilder

/**
 * Opens the voice end page with the stop receipt.
 */
internal class OpenVoiceEndActivity(
    private val fragment: PartyAnchorFragment
) : (LiveStopReceiptResp) -> Unit {
    override fun invoke(
        liveStopReceiptResp: LiveStopReceiptResp
    ) {
        RouteBuilder.builder(
            "/live/VoiceEndActivity"
        ).withParcelable(
            "data", liveStopReceiptResp
        ).withInt(
            4, "liveType"
        ).apply {
            // The navigation context is the host activity; requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            context = fragment.requireActivity()
        }.navigation(null)
    }
}
