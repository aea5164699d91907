/*
 * Callback that applies one on/off gift animation flag to both the gift widget and the magic lamp
 * widget, so the two stay in step.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding

internal class GiftAnimationStateAction(
    private val fragment: PartyAnchorFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        (fragment.binding as FragmentPartyAnchorBinding).widgetGift.setIsOpenGiftAnimation(enabled)
        (fragment.binding as FragmentPartyAnchorBinding).widgetMagicLamp.setIsOpenGiftAnimation(enabled)
    }
}
