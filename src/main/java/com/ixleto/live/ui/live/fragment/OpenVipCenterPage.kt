/*
 * Routes to the VIP center activity through Router2, passing fixed "page" and "level" ints and,
 * when known, the room id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.utils.route.Router2
import kotlin.jvm.internal.Lambda

internal class OpenVipCenterPage(private val fragment: LiveVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val router = Router2.getInstance()
        router.path = "/vip/VipCenterActivity"
        router.putInt(0, "page")
        router.putInt(6, "level")
        val roomId = fragment.mLiveInfo.roomId
        // Without a room id, the roomId extra is simply left out.
        if (roomId != null) {
            router.putString("roomId", roomId)
        }
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is.
        router.context = fragment.requireContext()
        router.navigate(null)
        return
    }
}
