package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.GlobalPopupManager

internal class RechargeClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // fromGame = true marks this recharge as coming from the game screen.
        GlobalPopupManager.showRechargePopup(
            fragment.requireContext(),
            fragment.viewModel,
            fromGame = true
        )
    }
}
