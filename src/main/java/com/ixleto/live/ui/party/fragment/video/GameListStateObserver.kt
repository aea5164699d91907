/*
 * Receives a game-list request state and lets parseState decide what reaches a new
 * GameListHandler.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * 游戏列表请求状态流。
 */
internal class GameListStateObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val s = state as ResultState<Any>
        // A fresh handler is built for each state and holds only the fragment reference.
        s.parseState(GameListHandler(fragment))
    }
}
