/*
 * Price-change prompt callback; when it is invoked it calls siteUpDown(true) on the fragment.
 */
package com.ixleto.live.ui.party.fragment.game

/**
 * 改价提示弹窗的回调
 */
class GamePlayFragmentShowPriceModificationPromptPopup1(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.siteUpDown(true)
    }
}
