/*
 * Opens the lucky gift dialog for the data now held by the lucky gift effect view, bound to the
 * fragment's lifecycle and room.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.utils.luckygift.LuckyGiftHelper
import kotlin.jvm.internal.Lambda

internal class ShowLuckyGiftEffect(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(view: Any?) {
        // If the effect view has no extBean, the jackpot multiple passed is 0 and the bean passes
        // through as null.
        LuckyGiftHelper.showLuckyGiftDialog(
            fragment.requireContext(),
            fragment.lifecycle,
            fragment.binding.viewLuckyGiftEffect.extBean,
            fragment.binding.viewLuckyGiftEffect.extBean?.jackpotMultiple ?: 0,
            fragment.mLiveInfo.roomId,
            null,
        )
    }
}
