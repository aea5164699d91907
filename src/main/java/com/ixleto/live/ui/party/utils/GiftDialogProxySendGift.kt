package com.ixleto.live.ui.party.utils

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.common.network.requestNoCheck
import com.ixleto.live.resp.go_resp.SendPartyGiftBean

/**
 * Suspends on the batch send call and returns the service response as-is.
 */
suspend fun requestSendGift(bean: SendPartyGiftBean) =
    NetworkServices.authorization.batchSendGift(bean)

/**
 * Sends the batch gift without the usual response check; the reply goes to
 * [SendGiftResultCallback] with [extra] (the gift picture, null for a repeat from the countdown).
 */
fun sendPartyGift(proxy: GiftDialogProxy, bean: SendPartyGiftBean, extra: String?) {
    proxy.viewModel.requestNoCheck({ requestSendGift(bean) }, SendGiftResultCallback(proxy, bean, extra))
}
