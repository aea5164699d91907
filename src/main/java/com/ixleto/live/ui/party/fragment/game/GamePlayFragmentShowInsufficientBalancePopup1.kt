package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.GlobalPopupManager

/**
 * 余额不足弹窗的充值回调
 */
class GamePlayFragmentShowInsufficientBalancePopup1(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    /**
     * Only the context, the view model and the flag true are passed to showRechargePopup; every
     * other argument is null.
     */
    override fun invoke() {
        GlobalPopupManager.showRechargePopup(fragment.requireContext(), fragment.mViewModel, null, null, null, true, null, null)
    }
}
