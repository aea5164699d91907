package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.translation.R
import io.grpc.netty.shaded.io.grpc.netty.t_2

class PartySpectatorObserve3Success(private val fragment: PartySpectatorFragment) : Function1<Any?, Unit> {
    /**
     * After the success toast, the message list is told of the follow, unlike
     * PartySpectatorObserve4Success, which updates the header.
     */
    override fun invoke(it: Any?) {
        t_2.j(R.string.follower_succeed)
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.vMessage.mBinding.baseMessage.notifyFollowed()
    }
}
