/*
 * On game unload, finishes the game when the result code is 0 or 7000008; other codes are ignored.
 */
package com.ixleto.live.ui.live.fragment

class GameCallVideoFragmentMZegoGameEngineHandler1OnUnloaded1(
    private val fragment: GameCallVideoFragment
): (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
        val code = p1
        if (code == 0 || code == 7000008) {
            fragment.finishGame()
        }
    }
}
