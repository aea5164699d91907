/*
 * Waits out a gift message's display duration, then refreshes the fragment's view area from the
 * follower widget on the main thread if that widget is visible.
 */
package com.ixleto.live.ui.party.fragment.video

import androidx.core.view.isVisible
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun handlePublicMessage(
    listPayloadBean: GiftListPayloadBean,
    fragment: PartyVideoSpectatorFragment,
) {
    // duration is treated as seconds: 2.5 becomes delay(2500), and cancelling the calling
    // coroutine here skips the refresh.
    delay((listPayloadBean.duration * 1000).toLong())

    // Views are only touched after switching to the main dispatcher.
    withContext(ScopeManager.mainDispatcher) {
        if (fragment.mBinding.widgetLiveFollower.isVisible) {
            fragment.updateViewArea(
                kotlin.reflect.full.a_2.p(fragment.getViewArea(fragment.mBinding.widgetLiveFollower))
            )
        }
    }
}
