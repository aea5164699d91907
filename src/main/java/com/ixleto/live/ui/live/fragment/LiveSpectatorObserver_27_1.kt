/*
 * Applies freshly loaded room info to the fragment. It calls updateNetworkState(true, true) on the
 * network view and stores the info, then seeds the co-host seats, the room PK view and the co-host
 * message button from it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.ui.live.bean.LiveInitInfo
import com.ixleto.live.ui.live.widget.cohost.CoHostView

internal class LiveSpectatorObserver_27_1(
    private val fragment: LiveSpectatorFragment,
) : (LiveInitInfo) -> Unit {
    override fun invoke(it: LiveInitInfo) {
        fragment.binding.apply {
            vNetwork.updateNetworkState(true, true)
            // mLiveInfo is set first so later views and handlers see the new room.
            fragment.mLiveInfo = it.info
            cohostView.initSeatData(it.info)
            roomPkView.onRoomInfoChanged(it.info, null)
            // The button state follows CoHostView.isCoHost applied to the room theme.
            vFooter.setCoHostMessageButton(
                CoHostView.isCoHost(it.info.theme),
            )
        }
    }
}
