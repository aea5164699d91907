/*
 * Click handler that opens the exchange-game popup with the fragment's view model. It is skipped
 * when the fragment has no context, as when it is detached.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.GlobalPopupManager

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class ShowExchangeGameAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val mViewModel = fragment.mViewModel
        fragment.context?.let {
            GlobalPopupManager.showExchangeGamePopup(
                it,
                mViewModel
            )
        }
    }
}
