/*
 * Applies a red-bag count response to the room banner. It sets the active count, the avatar with
 * the entry flag, and the latest draw time, then may play the send-out animation.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import com.ixleto.live.widget.room_banner.RoomBannerListView
import kotlin.jvm.internal.Lambda

internal class ObserverLambda43_1(
    private val fragment: LiveSpectatorFragment
) : Lambda<Unit>(1), (RedBagRoomCountResp) -> Unit {

    override fun invoke(resp: RedBagRoomCountResp) {
        fragment.mBinding.widgetRoomBanner.redBagWidget.setRedBagNum(resp.activeCount)
        val widgetRoomBanner: RoomBannerListView = fragment.mBinding.widgetRoomBanner
        // showEnter is nullable, and null is treated as false.
        val showEnter = resp.showEnter == true
        widgetRoomBanner.setHaveRedBag(resp.avatar, showEnter)
        fragment.mBinding.widgetRoomBanner.redBagWidget
            .setRecentRedBagTime(fragment, resp.latestDrawTimestamp, LiveSpectatorFragmentInitObserver43Sub1Sub1Sub1(fragment))
        // The animation plays only when the entry is shown and the fragment has not set
        // redBagSent.
        if (!fragment.redBagSent && resp.showEnter == true) {
            val value = fragment.mRedBagOutAnimationProxy
            val avatar = resp.avatar
            val totalAmount = resp.totalAmount
            // A null totalAmount is played as 0.
            value.playSendOutAnimation(totalAmount ?: 0, avatar)
        }
    }
}
