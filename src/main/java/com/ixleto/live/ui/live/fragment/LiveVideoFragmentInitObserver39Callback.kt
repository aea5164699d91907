/*
 * Applies a red bag count response to the room banner (count, entry visibility and latest draw
 * time), then plays the send-out animation when the entry is shown.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver39Callback(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<RedBagRoomCountResp, Unit> {

    override fun invoke(resp: RedBagRoomCountResp) {
        fragment.binding.widgetRoomBanner.redBagWidget.setRedBagNum(resp.activeCount)
        // A null showEnter counts as false.
        fragment.binding.widgetRoomBanner.setHaveRedBag(resp.avatar, resp.showEnter == true)
        // The callback passed here asks the view model for the count again for the current room.
        fragment.binding.widgetRoomBanner.redBagWidget.setRecentRedBagTime(fragment, resp.latestDrawTimestamp, LiveVideoFragmentInitObserver39Refresh(fragment))
        // The banner is updated even after a red bag was sent; only the animation is skipped.
        if (fragment.hasRedBagSend) {
            return
        }
        if (resp.showEnter == true) {
            val totalAmount = resp.totalAmount
            // A null total is sent as 0.
            fragment.mRedBagOutAnimationProxy.playSendOutAnimation(totalAmount ?: 0, resp.avatar)
        }
    }
}
