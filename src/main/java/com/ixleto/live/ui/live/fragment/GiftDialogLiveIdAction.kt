/*
 * Forwards the given Long to the footer's openGiftDialog as its second argument, with null first.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

/** 打开礼物面板并传入给定的 id。 */
internal class GiftDialogLiveIdAction(
    private val fragment: LiveSpectatorFragment
) : (Long) -> Unit {
    override fun invoke(liveId: Long) {
        fragment.binding.vFooter.openGiftDialog(null, liveId)
    }
}
