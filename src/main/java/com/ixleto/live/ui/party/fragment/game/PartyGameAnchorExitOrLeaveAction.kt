/*
 * Implements an exit callback that blocks leaving while a game is active.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import toast.showToast

/** 游戏进行中时提示不能退出，否则离开房间。 */
internal class PartyGameAnchorExitOrLeaveAction(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    override fun invoke() {
        // If either the global GameUtils flag or the fragment's flag is true, a toast is shown and
        // leaveRoom is not called.
        if (GameUtils.isGameShowing || fragment.isGamePlaying) {
            R.string.exit_party_paly_game_tips.showToast()
            return
        }
        // Reached only when both flags are false.
        fragment.viewModel.leaveRoom(fragment.mLiveInfo.userId, fragment.mLiveInfo.roomId)
    }
}
