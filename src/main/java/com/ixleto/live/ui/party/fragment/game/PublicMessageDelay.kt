/*
 * Suspends for the gift list payload's duration, then refreshes the fragment's public messages on
 * ScopeManager's dispatcher.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

suspend fun publicMessageDelay(
    giftListPayloadBean: GiftListPayloadBean,
    fragment: PartyGameSpectatorFragment
) {
    // The duration is treated as seconds and turned into milliseconds, so a duration of 3 waits
    // 3000 ms.
    delay(giftListPayloadBean.duration * 1000L)
    withContext(ScopeManager.dispatcher) {
        fragment.refreshPublicMessage()
    }
}
