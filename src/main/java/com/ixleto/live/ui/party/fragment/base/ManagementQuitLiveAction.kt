package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.bean.ExitLiveBean
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.viewmodel.party.PartySpectatorModel

/**
 * 退出直播过程类: () -> Unit
 * 行为: 委托给 ViewModel.quitLive(liveId)
 */
internal class ManagementQuitLiveAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val roomInfo: LiveRoomInfo
) : () -> Unit {
    override fun invoke() {
        // The room is read from the roomInfo passed at construction, not from the fragment's
        // current room; leaving ends the page (ExitLiveBean with no next page).
        (fragment.viewModel as PartySpectatorModel).quitLive(
            roomInfo.userId,
            ExitLiveBean(null),
            roomInfo.roomId ?: roomInfo.userId.toString()
        )
    }
}
