/*
 * The success callback for the stop-live request. It only stores the receipt on the fragment,
 * where LiveStopStateHandler reads it right afterwards.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.LiveStopReceiptResp

/**
 * 结束回调
 */
internal class LiveStopReceiptHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<LiveStopReceiptResp, Unit> {
    override fun invoke(liveStopReceiptResp: LiveStopReceiptResp) {
        fragment.liveStopReceipt = liveStopReceiptResp
    }
}
