/*
 * On a successful follow, shows the follow-succeeded toast and tells the base message view inside
 * the spectator binding that the follow went through.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve2Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<Any, Unit>
{
    override operator fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        // The fragment's binding is cast to FragmentPartyGameSpectatorBinding, and any other
        // binding type would throw ClassCastException here.
        val binding = fragment.binding as FragmentPartyGameSpectatorBinding
        binding.vMessage.mBinding.baseMessage.onFollowSucceed()
    }
}
