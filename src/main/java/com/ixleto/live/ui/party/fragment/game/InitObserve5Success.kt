/*
 * Sets the header's follow state straight from the Boolean result, so false resets it to not
 * followed.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve5Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<Boolean, Unit>
{
    override operator fun invoke(it: Boolean) {
        fragment.mPartyBinding.vHeader.setUserFollower(it)
    }
}
