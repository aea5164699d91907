/*
 * Once the game-start request succeeds, starts the game through the engine's game handler with the
 * fragment's gameCode and both player ids.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.ixleto.live.utils.zego.LiveEngineManage
import kotlin.jvm.internal.Lambda

class StartGameOnReady(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(it: Any) {
        // Nothing happens when isCreated is false or when no game engine handler exists.
        if (fragment.isCreated) {
            // The player list holds the session id first, then otherUserId, both as strings.
            LiveEngineManage.getGameEngineHandler()?.startGame(
                fragment.gameCode,
                arrayListOf(AccountSession.defaultZero().toString(), fragment.otherUserId.toString()),
                StartGameCallback
            )
        }
    }
}
