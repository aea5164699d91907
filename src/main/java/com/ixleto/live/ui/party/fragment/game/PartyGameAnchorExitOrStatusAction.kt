package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.translation.R
import com.ixleto.live.ui.game.GameUtils
import toast.showToast

/** 游戏进行中时提示不能退出，否则调用 requestRoomStatus。 */
internal class PartyGameAnchorExitOrStatusAction(
    private val fragment: PartyGameAnchorFragment
) : () -> Unit {

    override fun invoke() {
        val isGameRunning = GameUtils.isGameShowing

        // Either the global GameUtils.isGameShowing flag or the fragment's own flag blocks exit; both must be
        // false to proceed.
        if (isGameRunning || fragment.isGamePlaying) {
            R.string.exit_party_paly_game_tips.showToast()
            return
        }
        // false is passed to requestRoomStatus only after the game checks pass.
        fragment.requestRoomStatus(false)
    }
}
