/*
 * Gift-tile click handler: a first tap selects the tile, and a second tap on the selected tile
 * sends one of that gift to the peer.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.go_resp.SendGiftBean

/**
 * 初始化视图3_1. 礼物点击回调. 未选中 -> 切换选中态. 已选中 -> 赠送礼物并清除选中态.
 */
internal class CallVideoFragmentInitView3_1(
    private val position: Int,
    private val fragment: CallVideoFragment
) : () -> Unit {
    override fun invoke(): Unit {
        val position = position
        if (position != fragment.giftAdapter.selectedPosition) {
            fragment.giftAdapter.selectedPosition = position
        } else {
            // Type 4 gifts send message type 3; all other types send 2.
            val msgType: Int = if (fragment.giftAdapter.data[position].type == 4) 3 else 2
            val gift = fragment.giftAdapter.data[position]


            fragment.mViewModel.sendGift(
                fragment.requireContext(),
                SendGiftBean(
                    recipient = fragment.getPeerUserId(),
                    giftId = gift.id,
                    count = 1,
                    sourceType = 2,
                    objectId = fragment.callInfo.id,
                    payload = gift.payload
                ),
                msgType,
                null,
                false
            )
            // Reset to -1 so the next tap selects a tile instead of sending.
            fragment.giftAdapter.selectedPosition = -1
            // Type 8 gifts are removed from the list once sent.
            if (fragment.giftAdapter.data[position].type == 8) {
                fragment.giftAdapter.removeAt(position)
            }
        }
        return Unit
    }
}
