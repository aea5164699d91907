/*
 * Opens the lucky gift dialog with the effect view's extBean, its jackpotMultiple (0 when extBean
 * is null), the room id and a LuckyGiftResultAction that handles the outcome.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.utils.luckygift.LuckyGiftHelper

internal class LuckyGiftClickAction(
    private val fragment: LiveSpectatorFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        LuckyGiftHelper.showLuckyGiftDialog(
            fragment.requireContext(),
            fragment.lifecycle,
            fragment.binding.viewLuckyGiftEffect.extBean,
            fragment.binding.viewLuckyGiftEffect.extBean?.jackpotMultiple ?: 0,
            fragment.mLiveInfo?.roomId,
            LuckyGiftResultAction(fragment)
        )
    }
}
