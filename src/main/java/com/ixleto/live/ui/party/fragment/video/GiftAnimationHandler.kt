/*
 * Applies one gift-animation toggle to both the gift widget and the magic lamp widget, so the two
 * stay in step.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class GiftAnimationHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.configure(p1, true)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(p1)
    }
}
