/*
 * Routes to the VIP center activity, passing int 0 with "page" and 6 with "level", and adds roomId
 * only when one is loaded.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.utils.route.Router2

internal class VipCenterRouteAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        val builder = Router2.builder("/vip/VipCenterActivity")
        builder.putInt(0, "page")
        builder.putInt(6, "level")
        fragment.mLiveInfo?.roomId?.let { builder.putString("roomId", it) }
        builder.context = fragment.requireContext()
        builder.navigate(null)
    }
}
