/*
 * Callback that makes the backpack red dot VISIBLE when true and GONE when false, so a hidden dot
 * takes no layout space.
 */
package com.ixleto.live.ui.party.fragment.base

import android.view.View

internal class BasePartySpectatorFragment_initObserver_12_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(hasRed: Boolean) {
        fragment.mPartyBinding.bottom.setBackPackRed(if (hasRed) View.VISIBLE else View.GONE)
    }
}
