/*
 * Callback that calls the view model's liveGameSiteDown with the userId of the roomInfo captured
 * at construction.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

/**
 * siteUpDown 的回调：请求下座
 */
class GamePlayFragmentSiteUpDown1_1(private val fragment: GamePlayFragment, private val roomInfo: LiveRoomInfo) : () -> kotlin.Unit {
    override fun invoke() {
        fragment.mViewModel.liveGameSiteDown(roomInfo.userId)
    }

}
