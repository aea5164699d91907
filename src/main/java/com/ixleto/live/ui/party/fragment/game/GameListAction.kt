/*
 * A no-argument callback that asks the anchor fragment to show its game list.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/**
 * 打开游戏列表
 */
internal class GameListAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.showGameList()
    }
}
