/*
 * Maps a switch value to a boolean for updateSwitch: 1 means on and any other value means off. A
 * value of 1.7 truncates to 1 and counts as on.
 */
package com.ixleto.live.ui.party.fragment.game

/**
 * 开关切换回调
 */
internal class RoomManagementSwitchHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<Number, Unit> {
    override fun invoke(it: Number) {
        fragment.mViewModel.updateSwitch(fragment.mLiveInfo.userId, it.toInt() == 1)
    }
}
