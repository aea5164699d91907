/*
 * A callback bound to one LiveEnterBean that adds that entry to the fragment's vEnter view when
 * invoked.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorLiveEventAction(
    private val fragment: PartyGameSpectatorFragment,
    private val bean: LiveEnterBean,
) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.vEnter.addEnter(bean)
    }
}
