/*
 * Exchange callback for the insufficient-balance popup; it opens the game exchange popup with the
 * fragment's context and view model.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.GlobalPopupManager

/**
 * 余额不足弹窗的兑换回调
 */
class GamePlayFragmentShowInsufficientBalancePopup2(private val fragment: GamePlayFragment) : Function0<kotlin.Unit> {
    override fun invoke() {
        GlobalPopupManager.showExchangeGamePopup(fragment.requireContext(), fragment.mViewModel)
    }
}
