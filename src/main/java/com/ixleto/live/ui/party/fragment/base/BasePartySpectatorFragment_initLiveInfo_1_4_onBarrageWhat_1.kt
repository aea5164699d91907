/*
 * Handler that navigates to the VIP center route with the integer extras "page" and "level". It
 * adds a "roomId" string extra only when the room info has one.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.utils.route.Router

internal class BasePartySpectatorFragment_initLiveInfo_1_4_onBarrageWhat_1(
    val info: LiveRoomInfo,
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val router = Router.builder("/vip/VipCenterActivity")
        router.withInt(0, "page")
        router.withInt(6, "level")
        val roomId = info.roomId
        // Without a roomId, the extra is left out entirely.
        if (roomId != null) {
            router.withString("roomId", roomId)
        }
        // The context is set on the router before navigate runs.
        router.context = fragment.requireContext()
        router.navigate(null)
    }
}
