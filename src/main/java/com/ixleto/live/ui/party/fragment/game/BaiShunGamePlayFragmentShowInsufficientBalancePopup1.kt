/*
 * Recharge action for the insufficient-balance popup: it opens the global recharge popup with the
 * context the popup was built with, the fragment's view model and fromGame set.
 */
package com.ixleto.live.ui.party.fragment.game

import android.content.Context
import com.ixleto.live.popup.GlobalPopupManager
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentShowInsufficientBalancePopup1(
    private val context: Context,
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        GlobalPopupManager.showRechargePopup(
            context,
            fragment.mViewModel,
            fromGame = true
        )
    }
}
