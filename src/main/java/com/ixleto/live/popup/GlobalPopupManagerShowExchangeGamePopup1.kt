/*
 * Suspending request that fetches the party-game coin price from the live service.
 */
package com.ixleto.live.popup

import com.ixleto.live.net.getLiveService

internal suspend fun globalPopupManagerShowExchangeGamePopup1() =
    getLiveService().getPartyGameCoinPrice()
