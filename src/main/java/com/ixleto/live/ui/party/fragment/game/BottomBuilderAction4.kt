package com.ixleto.live.ui.party.fragment.game

internal class BottomBuilderAction4(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        // Forwards the bottom tool click to the fragment.
        PartyGameSpectatorFragment.onBottomToolClick(fragment)
    }
}
