/*
 * Sends the given gift through the live service and returns the service's response.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.SendGiftBean

suspend fun sendFreeGiftCoroutine(gift: SendGiftBean) =
    NetworkServices.getLiveService2().sendGift(gift)
