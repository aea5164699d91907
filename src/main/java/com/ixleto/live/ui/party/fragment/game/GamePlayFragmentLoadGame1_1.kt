/*
 * Result callback for loading a game: codes 0 and 7000008 both lead to goToLoadGame(roomInfo).
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

/**
 * loadGame 的结果回调：成功后预加载游戏
 */
class GamePlayFragmentLoadGame1_1(private val fragment: GamePlayFragment, private val roomInfo: LiveRoomInfo) : (Int, String) -> kotlin.Unit {
    override fun invoke(code: Int, message: String) {
        // Any other code is ignored, and the message is never read.
        if (code == 0 || code == 7000008) {
            fragment.goToLoadGame(roomInfo)
        }
    }
}
