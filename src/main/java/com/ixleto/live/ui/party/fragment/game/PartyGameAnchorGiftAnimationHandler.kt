/*
 * Implements a Boolean callback that applies one gift-animation setting to two widgets.
 */
package com.ixleto.live.ui.party.fragment.game

/** 礼物动画开关变化时触发：同步给 widgetGift 与 widgetMagicLamp。 */
internal class PartyGameAnchorGiftAnimationHandler(
    private val fragment: PartyGameAnchorFragment
) : (Boolean) -> Unit {

    /**
     * Both widgets get the same value, so they stay in sync after each call.
     */
    override fun invoke(p1: Boolean) {
        fragment.mPartyBinding.widgetGift.setIsOpenGiftAnimation(p1)
        fragment.mPartyBinding.widgetMagicLamp.setIsOpenGiftAnimation(p1)
    }
}
