/*
 * Applies a red-bag count response to the room banner: it sets the active count, the entry avatar
 * and visibility, and the latest draw time, and that time's callback refetches the count.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import com.ixleto.live.ui.live.proxy.RedBagSendOutAnimator

internal class BasePartySpectatorFragmentInitObserver24_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<RedBagRoomCountResp, Unit> {
    override fun invoke(result: RedBagRoomCountResp) {
        fragment.mPartyBinding.widgetRoomBanner.run {
            getRedBagWidget().setRedBagNum(result.activeCount)
            // showEnter is nullable, so only an explicit true shows the entry and null counts as
            // false.
            setHaveRedBag(result.avatar, result.showEnter == true)
            getRedBagWidget().setRecentRedBagTime(
                fragment,
                result.latestDrawTimestamp,
                BasePartySpectatorFragmentInitObserver24_1_1_1(fragment)
            )
        }
        // Plays the send-out animation only when the fragment's redBagSent flag is false and the
        // entry is shown; a null totalAmount plays with 0.
        if (!fragment.redBagSent && result.showEnter == true) {
            val anim: RedBagSendOutAnimator = fragment.mRedBagOutAnimationProxy
            anim.playSendOutAnimation(result.totalAmount?.toInt() ?: 0, result.avatar)
        }
    }
}
