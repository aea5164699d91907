/*
 * Passes the follower flag from a successful response straight to the header view's
 * setUserFollower.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

class PartySpectatorObserve6Success(private val fragment: PartySpectatorFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isFollower: Boolean) {
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.vHeader.setUserFollower(isFollower)
    }
}
