/*
 * A zero-argument callback that asks the fragment to show its game list when the game entry is
 * tapped.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 点击游戏入口时，弹出游戏列表。
 */
internal class GameListPopupAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showGameList()
    }
}
