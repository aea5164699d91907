/*
 * Handles a game-load result, where code 0 or 7000008 finishes the game and any other code marks
 * it not ready.
 */
package com.ixleto.live.ui.live.fragment

class GameCallVideoFragmentLoadGame1_1(
    private val fragment: GameCallVideoFragment
): (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        val code = p1
        if (code == 0 || code == 7000008) {
            fragment.finishGame()
        } else {
            fragment.gameReady = false
        }
    }
}
