package com.ixleto.live.ui.party.utils

import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.SendPartyGiftBean

/**
 * Suspends on the batch send call and returns the service response as-is.
 */
suspend fun requestSendGift(bean: SendPartyGiftBean) =
    NetworkServices.authorization.batchSendGift(bean)
