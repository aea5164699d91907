/*
 * Always sets the binding root's tag to false, then opens the gift dialog with the id and 2 only
 * when an id arrives.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

/** 幸运礼物结果回调：拿到 id 时打开礼物面板。 */
internal class LuckyGiftResultAction(
    private val fragment: LiveSpectatorFragment
) : (Long?) -> Unit {
    override fun invoke(giftId: Long?) {
        fragment.binding.root.tag = false
        if (giftId != null) {
            fragment.binding.vFooter.openGiftDialog(null, giftId, 2)
        }
    }
}
