/*
 * Runs as a no-argument callback for a party anchor fragment and opens the
 * "/vip/VipCenterActivity" route with the int values 0 for "page" and 6 for "level".
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.utils.route.Router
import kotlin.jvm.internal.Lambda

internal class BarrageWhatAction(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val builder = Router.builder("/vip/VipCenterActivity")
        builder.putInt(0, "page")
        builder.putInt(6, "level")
        val roomId = fragment.mLiveInfo.roomId
        // The room id is added only when the fragment's live info has one, so the route can be
        // built without it.
        if (roomId != null) {
            builder.putString("roomId", roomId)
        }
        builder.context = fragment.requireContext()
        builder.navigate(null)
    }
}
