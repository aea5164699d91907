/*
 * Opens the gift dialog with a cached lucky gift preselected, but only when that gift belongs to
 * the anchor currently loaded in the fragment. The invoked id does not affect the outcome.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class CheckCachedLuckyGiftCallback(
    private val luckyGift: LiveSuperLuckGiftExtDtoBean?,
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // 仅当缓存的幸运礼物属于当前主播时才弹出送礼框
        val lucky = luckyGift ?: return
        // A null anchorId on the cached gift never matches, even when loadedAnchorId is also null.
        val anchorIdMatch = lucky.anchorId != null && lucky.anchorId == fragment.loadedAnchorId
        if (!anchorIdMatch) return
        // With no countDownHelper the callback does nothing, even when the anchors match.
        fragment.countDownHelper?.let { lr ->
            lr.showGiftDialog(
                seatData = fragment.seatView.seatData,
                selectWheat = 2,
                giftConfigId = lucky.giftId
            )
        }
    }
}
