/*
 * Second settlement popup callback; like the first, it calls siteUpDown(true).
 */
package com.ixleto.live.ui.party.fragment.game

/**
 * 结算弹窗的回调
 */
class GamePlayFragmentInitObserve7_1_2(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.siteUpDown(true)
    }


}
