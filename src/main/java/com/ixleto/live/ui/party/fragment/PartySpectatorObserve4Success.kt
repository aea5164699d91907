/*
 * On success it shows the follow-success toast and sets the header's follow status to true,
 * whereas Observe3Success updates the message panel.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.translation.R
import toast.ToastUtils

class PartySpectatorObserve4Success(private val fragment: PartySpectatorFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        ToastUtils.show(R.string.follower_succeed)
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.vHeader.updateFollowStatus(true)
    }
}
