/*
 * Applies one boolean to both the gift widget and the magic lamp widget, so their gift animations
 * switch on or off together.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

private fun PartySpectatorFragment.`giftAnimationToggle$lambda$154`(it: Boolean) {
    (mBinding as FragmentPartySpectatorBinding).widgetGift.setIsOpenGiftAnimation(it)
    (mBinding as FragmentPartySpectatorBinding).widgetMagicLamp.setIsOpenGiftAnimation(it)
}
