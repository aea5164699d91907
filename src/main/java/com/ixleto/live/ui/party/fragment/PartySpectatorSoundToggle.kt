/*
 * Turns gift sound on or off on the gift widget from the given flag.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

private fun PartySpectatorFragment.`soundToggle$lambda$153`(it: Boolean) {
    (mBinding as FragmentPartySpectatorBinding).widgetGift.setIsOpenSound(it)
}
