/*
 * After a live stops, navigates to the voice end screen, carrying the stop receipt under the
 * "data" key along with the fragment's liveType.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveStopReceiptResp
import com.ixleto.live.utils.route.Router2
import kotlin.jvm.internal.Lambda

internal class StopLiveCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (LiveStopReceiptResp) -> Unit {
    override fun invoke(r: LiveStopReceiptResp) {
        val builder = Router2.builder("/live/VoiceEndActivity")
        builder.putParcelable("data", r)
        builder.putInt(fragment.liveType, "liveType")
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        builder.navigation(fragment.requireActivity())
    }
}
