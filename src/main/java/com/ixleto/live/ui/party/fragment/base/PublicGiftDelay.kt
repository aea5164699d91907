package com.ixleto.live.ui.party.fragment.base

import androidx.core.view.isVisible
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.payload.GiftListPayloadBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After the gift list's duration, fades the follower widget out if it is still visible.
 */
internal suspend fun showPublicGiftAfterDelay(
    bean: GiftListPayloadBean,
    fragment: BasePartySpectatorFragment<*, *>
) {
    // Duration is in seconds; for example 3 becomes a 3000 ms wait.
    delay(bean.duration * 1000)
    // View access must happen on the main thread after the background delay.
    withContext(CoroutineScopeManager.mainDispatcher) {
        // A follower widget hidden during the wait stays hidden.
        if (fragment.mPartyBinding.widgetLiveFollower.isVisible) {
            fragment.playAnimatorSet(listOf(fragment.fadeOutAnimator(fragment.mPartyBinding.widgetLiveFollower)))
        }
    }
}
