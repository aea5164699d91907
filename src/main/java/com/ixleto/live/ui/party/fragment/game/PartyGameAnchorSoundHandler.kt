/*
 * Implements a Boolean callback that applies the gift-sound setting.
 */
package com.ixleto.live.ui.party.fragment.game

/** 礼物音效开关变化时触发：同步给 widgetGift。 */
internal class PartyGameAnchorSoundHandler(
    private val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {

    /**
     * Only widgetGift gets this setting; widgetMagicLamp does not.
     */
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.setIsOpenSound(p1)
    }
}
