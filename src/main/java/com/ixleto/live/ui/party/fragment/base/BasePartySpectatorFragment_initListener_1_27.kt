/*
 * Click handler for the lucky-gift effect view that takes one of two paths, depending on whether
 * the view's extBean counts as started. When it is started and the bean's anchorId equals the room
 * info's userId, it opens the gift dialog on wheat option 2 with that gift preselected. Otherwise
 * it shows the lucky-gift dialog, whose callback opens the same gift dialog with the chosen gift
 * id.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.utils.luckygift.LuckyGiftHelper

internal class BasePartySpectatorFragment_initListener_1_27(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val extBean: LiveSuperLuckGiftExtDtoBean? = fragment.mPartyBinding.viewLuckyGiftEffect.extBean
        // In the started branch, a null extBean and missing room info both give null, so the
        // equality check below also passes in that case.
        if (LuckyGiftHelper.isStarted(extBean)) {
            // Only the current room's anchor gift opens the gift dialog directly
            if (extBean?.anchorId == fragment.liveRoomInfo?.userId) {
                fragment.mPartyBinding.getRoot().tag = false
                fragment.countDownHelper?.showGiftDialog(
                    seatData = fragment.seatView.getSeatData(),
                    selectWheat = 2,
                    giftConfigId = extBean?.giftId,
                )
            }
        } else {
            val context: Context = fragment.requireContext()
            val lifecycle: Lifecycle = fragment.lifecycle
            LuckyGiftHelper.showLuckyGiftDialog(
                context,
                lifecycle,
                fragment.mPartyBinding.viewLuckyGiftEffect.extBean,
                fragment.mPartyBinding.viewLuckyGiftEffect.getJackpotMultiple(),
                fragment.liveRoomInfo?.roomId,
                BasePartySpectatorFragment_initListener_1_27_1(fragment),
            )
        }
    }
}
