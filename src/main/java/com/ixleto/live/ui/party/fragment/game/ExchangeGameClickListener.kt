/*
 * Click handler that opens the exchange-game popup, using the fragment's context and view model,
 * whenever its view is tapped.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.GlobalPopupManager

internal class ExchangeGameClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        GlobalPopupManager.showExchangeGamePopup(fragment.requireContext(), fragment.viewModel)
    }
}
