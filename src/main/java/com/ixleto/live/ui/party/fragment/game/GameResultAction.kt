/*
 * When invoked, stops the game through the fragment's gameHelper, and does nothing while
 * gameHelper is null.
 */
package com.ixleto.live.ui.party.fragment.game

/** Lambda extracted from [BaiShunGamePlayFragment.gameResult]. */
private class GameResultAction(private val fragment: BaiShunGamePlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.gameHelper?.onStopGame()
    }
}
