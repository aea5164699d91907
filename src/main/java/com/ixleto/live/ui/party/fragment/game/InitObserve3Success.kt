/*
 * On success, shows the same follow-succeeded toast as InitObserve2Success, but marks the header's
 * user as followed instead of notifying the message view.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve3Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<Any, Unit>
{
    override operator fun invoke(it: Any) {
        ToastUtils.show(R.string.follower_succeed)
        val binding = fragment.mPartyBinding
        // This always passes true, unlike InitObserve5Success, which passes the Boolean it
        // receives.
        binding.vHeader.setUserFollower(true)
    }
}
