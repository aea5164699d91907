/*
 * Opens the gift dialog through the fragment's gift dialog proxy. It passes the seat data the
 * party seat view holds at the moment of the tap.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 底部栏礼物入口：按当前麦位数据打开礼物弹窗。
 */
internal class GiftDialogAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(
            seatData = fragment.mBinding.partySeat.seatData,
        )
    }
}
