package com.ixleto.live.ui.party.fragment.game

class PartyGameSpectatorInitObserve1(private val fragment: PartyGameSpectatorFragment) :
    Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // The emitted value is ignored; any change just triggers a refresh.
        fragment.giftGivingAnimationProxy.value.refresh()
    }
}
