/*
 * Observer that reacts to an integer status by showing a dark popup with a shadowed background.
 * The popup offers recharge and exchange actions for the room's game asset.
 */
package com.ixleto.live.ui.party.fragment.game

import com.lxj.xpopup.XPopup
import com.ixleto.live.popup.InsufficientBalancePopup

internal class InsufficientBalanceObserver(private val fragment: GamePlayFragment) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // Any value other than 0, including null, leads to the popup; 0 does nothing.
        if (it == null || it != 0) {
            fragment.liveInfo?.gameAsset?.let { balance ->
                XPopup.Builder(fragment.context)
                    .isDarkTheme(true)
                    .hasShadowBg(true)
                    .asCustom(
                        InsufficientBalancePopup(
                            context = fragment.requireContext(),
                            balanceType = balance,
                            onRechargeClick = GamePlayFragmentShowInsufficientBalancePopup1(fragment),
                            onExchangeClick = GamePlayFragmentShowInsufficientBalancePopup2(fragment)
                        )
                    )
                    .show()
                // isMatchCome is cleared only when the popup was actually shown, that is, when
                // gameAsset is non-null.
                fragment.isMatchCome = false
            }
        }
    }
}
