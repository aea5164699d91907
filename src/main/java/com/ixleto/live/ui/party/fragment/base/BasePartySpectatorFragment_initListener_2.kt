package com.ixleto.live.ui.party.fragment.base

import android.view.View

internal class BasePartySpectatorFragment_initListener2(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(running: Boolean) {
        if (running) {
            // INVISIBLE, so the icon keeps its layout space. A false value leaves visibility
            // unchanged.
            fragment.mPartyBinding.icRun.visibility = View.INVISIBLE
        }
    }
}
