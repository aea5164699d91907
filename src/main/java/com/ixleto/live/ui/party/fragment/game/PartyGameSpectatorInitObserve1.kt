package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

class PartyGameSpectatorInitObserve1(private val fragment: PartyGameSpectatorFragment) :
    Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // The emitted value is ignored; any change just drops the animator's expired beans.
        fragment.mGiftGivingAnimationProxy.recycleExpired()
    }
}
