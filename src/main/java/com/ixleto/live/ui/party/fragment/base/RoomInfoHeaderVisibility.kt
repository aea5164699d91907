package com.ixleto.live.ui.party.fragment.base

import androidx.core.view.isVisible

/**
 * 头可见性过程类: (Boolean) -> Unit
 * 行为: 设置 vHeader visibility
 */
internal class RoomInfoHeaderVisibility(
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // True shows vHeader and false hides it.
        fragment.mPartyBinding.vHeader.isVisible = it
    }
}
