package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits for the gift's duration, then removes the follower gift widget if it is still shown.
 */
internal suspend fun LiveSpectatorFragment.hideFollowerAfterGift(bean: GiftListPayloadBean) {
    // Duration is in seconds: 2.5 becomes 2500 ms; fractions below a millisecond are truncated.
    delay((bean.duration * 1000).toLong())
    withContext(CoroutineScopeManager.mainDispatcher) {
        // Checked on the main thread after the wait, since the widget may already be hidden by
        // then.
        if (binding.widgetLiveFollower.visibility == View.VISIBLE) {
            playAnimators(listOf(fadeOut(binding.widgetLiveFollower)))
        }
    }
}
