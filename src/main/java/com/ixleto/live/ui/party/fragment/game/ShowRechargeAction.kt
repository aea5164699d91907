/*
 * Click handler that opens the recharge popup with the fragment's view model and allowDismiss set.
 * requireContext throws if the fragment is not attached.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.GlobalPopupManager

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class ShowRechargeAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val mViewModel = fragment.mViewModel
        GlobalPopupManager.showRechargePopup(fragment.requireContext(), mViewModel, allowDismiss = true)
    }
}
