/*
 * Observer that, for any emitted value, asks the game engine handler to start the game with the
 * room's gameMiniId and the seat view's users.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.utils.zego.LiveEngineManage

internal class StartGameObserver(private val fragment: GamePlayFragment) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Skipped until the fragment reports isCreated, and also when there is no engine handler.
        if (fragment.isCreated()) {
            LiveEngineManage.getGameEngineHandler()?.startGame(
                fragment.liveInfo?.gameMiniId,
                fragment.binding.playSeatView.getUsers(),
                GamePlayFragmentStartGame1
            )
        }
    }
}
