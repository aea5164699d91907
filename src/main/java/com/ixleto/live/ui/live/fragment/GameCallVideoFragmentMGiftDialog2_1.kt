/*
 * Sends the gift chosen in the gift dialog to the peer user through the view model, tagged with
 * the current call id, the backpack id and the gift's payload.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.resp.go_resp.SendGiftBean

class GameCallVideoFragmentMGiftDialog2_1(
    private val fragment: GameCallVideoFragment
): (GiftSendBean) -> Unit {
    override fun invoke(giftSend: GiftSendBean) {
        val bean = SendGiftBean(fragment.peerUserId, giftSend.gift.id, giftSend.num, 2, fragment.mCallInfo.id, giftSend.backpackId, giftSend.gift.payload)
        fragment.viewModel.sendGift(fragment.requireContext(), bean, 2, giftSend.gift.pic, false)
    }
}
