/*
 * Waits for the payload's duration, then shows the gift message banner on the main dispatcher.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun PartySpectatorFragment.`publicMessage$lambda$158`(payload: GiftListPayloadBean) {
    // Duration counts seconds, so 5 gives a 5000 ms delay.
    delay(payload.duration * 1000L)
    withContext(ScopeManager.mainDispatcher) {
        `giftMessageBanner$lambda$159`()
    }
}
