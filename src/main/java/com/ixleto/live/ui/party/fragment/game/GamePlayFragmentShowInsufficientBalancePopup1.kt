package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.GlobalPopupManager

/**
 * 余额不足弹窗的充值回调
 */
class GamePlayFragmentShowInsufficientBalancePopup1(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    /**
     * Only the context, the view model and fromGame = true are passed to showRechargePopup; every
     * other argument keeps its default.
     */
    override fun invoke() {
        GlobalPopupManager.showRechargePopup(fragment.requireContext(), fragment.mViewModel, fromGame = true)
    }
}
