/*
 * After a gift send returns, updates the footer's backpack balance for the returned backpack id
 * using the response's ext value.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.resp.bean.SendGiftBackBean

internal class LiveSpectatorObserver_26(
    private val fragment: LiveSpectatorFragment,
) : (SendGiftBackBean) -> Unit {
    override fun invoke(backBean: SendGiftBackBean) {
        fragment.binding.vFooter.updateBackpackBalance(
            backBean.backpackId,
            backBean.ext,
        )
    }
}
