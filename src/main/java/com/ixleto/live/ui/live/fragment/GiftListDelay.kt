/*
 * Waits out the payload's duration, then hands the gift list to updateGiftList on the main
 * dispatcher.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CallVideoFragment.delayThenUpdateGiftList(
    giftListPayloadBean: GiftListPayloadBean,
) {
    // Duration counts seconds, so 3 becomes a 3000 ms delay.
    delay((giftListPayloadBean.duration * 1000))
    withContext(CoroutineScopeManager.mainDispatcher) {
        updateGiftList(giftListPayloadBean)
    }
}
