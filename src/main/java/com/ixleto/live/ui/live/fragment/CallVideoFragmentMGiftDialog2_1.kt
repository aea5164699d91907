/*
 * Send callback for the gift dialog: builds a SendGiftBean from the chosen gift, count and
 * backpackId, addressed to the call peer and tagged with the call id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.resp.go_resp.SendGiftBean

/**
 * 礼物弹窗赠送回调. 构建 SendGiftBean -> sendGift.
 */
internal class CallVideoFragmentMGiftDialog2_1(
    val fragment: CallVideoFragment
) : (GiftSendBean) -> Unit {
    override fun invoke(it: GiftSendBean): Unit {
        // Unlike the tile tap, the message type here is always 2 and the gift picture is passed
        // along.
        fragment.mViewModel.sendGift(fragment.requireContext(), SendGiftBean(
            recipient = fragment.getPeerUserId(),
            giftId = it.gift.id,
            count = it.num,
            sourceType = 2,
            objectId = fragment.callInfo.id,
            backpackId = it.backpackId,
            payload = it.gift.payload
        ), 2, it.gift.pic, false)

        return Unit
    }
}
