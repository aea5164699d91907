/*
 * Callback run after a game is unloaded: code 0 or 7000008 calls goToLoadGame with the captured
 * room.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo

/**
 * onUnloaded 的结果回调：成功后预加载游戏
 */
class GamePlayFragmentOnUnloaded1_1(private val fragment: GamePlayFragment, private val roomInfo: LiveRoomInfo) : (Int, String) -> kotlin.Unit {
    override fun invoke(code: Int, message: String) {
        // Every other code is dropped, and the message is never read.
        if (code == 0 || code == 7000008) {
            fragment.goToLoadGame(roomInfo)
        }
    }
}
