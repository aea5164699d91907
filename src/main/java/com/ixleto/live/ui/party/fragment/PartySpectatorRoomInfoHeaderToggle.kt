/*
 * Passes the flag straight to the header view's setHeaderState.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

private fun PartySpectatorFragment.`roomInfoHeaderToggle$lambda$156`(it: Boolean) {
    (mBinding as FragmentPartySpectatorBinding).vHeader.setHeaderState(it)
}
