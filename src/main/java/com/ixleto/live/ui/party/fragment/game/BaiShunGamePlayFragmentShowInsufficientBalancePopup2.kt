/*
 * Exchange action for the insufficient-balance popup; it reads the fragment's current context and
 * does nothing when that context is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.GlobalPopupManager
import kotlin.jvm.internal.Lambda

internal class BaiShunGamePlayFragmentShowInsufficientBalancePopup2(
    private val fragment: BaiShunGamePlayFragment
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.context?.let { GlobalPopupManager.showExchangeGamePopup(it, fragment.mViewModel) }
    }
}
