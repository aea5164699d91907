package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean

internal class CheckCachedLuckyGiftCallback(
    private val luckyGift: LiveSuperLuckGiftExtDtoBean?,
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // 仅当缓存的幸运礼物属于当前主播时才弹出送礼框
        val lucky = luckyGift ?: return
        // A null anchorId on the cached gift never matches, even when the fragment's anchorId is
        // also null.
        val anchorIdMatch = lucky.anchorId != null && lucky.anchorId == fragment.anchorId
        if (!anchorIdMatch) return
        // Nothing is shown while countDownHelper is null; the id argument is never read.
        fragment.countDownHelper?.let { lr ->
            lr.showGiftDialog(
                seatDto = fragment.seatView.seatData,
                count = 2,
                giftId = lucky.giftId
            )
        }
    }
}
