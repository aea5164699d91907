/*
 * Calls the footer's openGiftDialog with just null, unlike the id-passing callers in this package.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

/** 魔法灯面板回调：打开礼物面板。 */
internal class MagicLampGiftAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.vFooter.openGiftDialog(null)
    }
}
