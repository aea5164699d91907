package com.ixleto.live.ui.game

/**
 * Told when a game page opens over the app (WebGameActivity) and when it closes
 * (GameUtils.notifyGameClosed); register in GameUtils.listeners. Both do nothing unless overridden.
 */
interface GameListener {
    fun onGameShow() {}

    fun onGameClosed() {}
}
