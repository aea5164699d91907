/*
 * Closes the drawer, then either shows a tip blocking the exit or leaves the room through
 * roomListener.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import toast.ToastUtils

/**
 * 说明：
 * - 抽屉返回回调。
 * - 关闭抽屉后，若当前不允许离开则提示，否则退出房间。
 */
internal class PartyDrawerBackAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.mLivePartyDrawerPopup?.dismiss()
        // The PK seat check runs before the game check. The exit happens only when neither
        // applies, and a null roomListener makes it a no-op.
        if (fragment.isPkRoomOnSeat()) {
            ToastUtils.showToastRes(R.string.team_pk_backroom_tips)
        } else if (GameUtils.isGameShowing) {
            ToastUtils.showToastRes(R.string.you_play_game_dont_leave)
        } else {
            fragment.roomListener?.onExit(null)
        }
    }
}
