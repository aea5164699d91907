/*
 * Settlement popup callback that calls siteUpDown(true) on the fragment when it is invoked.
 */
package com.ixleto.live.ui.party.fragment.game

/**
 * 结算弹窗的回调
 */
class GamePlayFragmentInitObserve7_1_1(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.siteUpDown(true)
    }
}
