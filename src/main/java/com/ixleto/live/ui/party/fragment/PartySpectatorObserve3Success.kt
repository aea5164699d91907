/*
 * On success it shows the follow-success toast and calls notifyFollowed on the message panel's
 * baseMessage, so that the message area reflects the follow.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.translation.R
import toast.ToastUtils

class PartySpectatorObserve3Success(private val fragment: PartySpectatorFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.show(R.string.follower_succeed)
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.vMessage.mBinding.baseMessage.notifyFollowed()
    }
}
