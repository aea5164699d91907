package com.ixleto.live.ui.party.fragment.video

/**
 * 底部栏礼物入口：按当前麦位数据打开礼物弹窗。
 */
internal class GiftDialogAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        // The current seat data is passed in when the dialog opens.
        fragment.giftDialogProxy.show(
            seatBean = fragment.mBinding.partySeat.seatData,
        )
    }
}
