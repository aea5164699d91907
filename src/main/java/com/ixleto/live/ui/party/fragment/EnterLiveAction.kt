package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean

/**
 * Shows the enter effect for a user joining the live.
 */
internal class EnterLiveAction(
    private val fragment: PartyAnchorFragment,
    private val bean: LiveEnterBean
) : () -> Unit {
    /**
     * The bean is captured at construction and replayed when invoked.
     */
    override fun invoke() {
        fragment.binding.vEnter.showEnter(bean)
    }
}
