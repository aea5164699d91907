/*
 * Callback that turns gift sound on or off. Unlike the animation flag, only the gift widget
 * receives it.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding

internal class GiftSoundStateAction(
    private val fragment: PartyAnchorFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        (fragment.binding as FragmentPartyAnchorBinding).widgetGift.setIsOpenSound(enabled)
    }
}
