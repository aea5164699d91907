/*
 * Holds the entry event bean captured at construction and shows it in the fragment's enter view
 * each time it is invoked.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean

class LiveEventEnterAction(
    private val fragment: PartySpectatorFragment,
    private val bean: LiveEnterBean
) : Function0<Unit> {
    override fun invoke() {
        fragment.mBinding.vEnter.showEnter(bean)
    }
}
