/*
 * Passes the gift sound toggle unchanged to the party's gift widget.
 */
package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

internal class GiftSoundHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.setIsOpenSound(p1)
    }
}
