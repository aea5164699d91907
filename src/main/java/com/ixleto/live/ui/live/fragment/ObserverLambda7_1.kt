/*
 * Uses the received game ids to toggle the footer's game entry and store them in GameUtils. It
 * then requests the game list when room info is present.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.ui.game.GameUtils
import kotlin.jvm.internal.Lambda

internal class ObserverLambda7_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (List<Long>) -> Unit {

    override fun invoke(it: List<Long>) {
        // An empty list hides the game entry.
        fragment.mBinding.vFooter.setGameVisible(!it.isEmpty())
        GameUtils.pendingGameIds = it
        val liveRoomInfo: LiveRoomInfo? = fragment.mLiveInfo
        // Without mLiveInfo, no game list is requested.
        if (liveRoomInfo != null) {
            val liveId = liveRoomInfo.liveId
            fragment.mViewModel.getGameList(liveId)
        }
    }
}
