/*
 * Resets the game whenever the preload callback reports a nonzero result; zero leaves it
 * untouched.
 */
package com.ixleto.live.ui.live.fragment

class GameCallVideoFragmentPreGameListener1Callback1(
    private val fragment: GameCallVideoFragment
): (Int) -> Unit {
    override fun invoke(p1: Int) {
        val loaded = p1
        if (loaded != 0) {
            fragment.resetGame()
        }
    }
}
