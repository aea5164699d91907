/*
 * Opens what a tapped home game row stands for. It reads the row at the stored position from the
 * fragment's adapter and, by the row's type, shows the party-match dialog, opens the game or opens
 * the user's room.
 */
package com.ixleto.live.ui.main.game

import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.LiveRoomUtils

internal class HomeGameItemClickAction(
    private val listener: HomeGameFragment,
    private val data: Int
) : () -> Unit {
    override fun invoke() {
        val homeGameFragment = this@HomeGameItemClickAction.listener
        // A missing position does nothing, and so does any other row type, such as the divider or
        // marker rows.
        homeGameFragment.adapter.getItemOrNull(this@HomeGameItemClickAction.data)?.let { obj ->
            when (obj) {
                is PartyGameResp -> {
                    homeGameFragment.showPartyMatchDialog(obj)
                    return
                }

                is GameVo -> {
                    GameUtils.openGame(homeGameFragment.requireActivity(), obj)
                    return
                }

                is DisplayUserBean -> {
                    LiveRoomUtils.openMatchUserRoom(homeGameFragment.requireContext(), obj)
                    return
                }

                else -> {

                    return
                }
            }
        }
    }

}
