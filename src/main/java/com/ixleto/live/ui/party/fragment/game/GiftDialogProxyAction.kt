package com.ixleto.live.ui.party.fragment.game

internal class GiftDialogProxyAction(private val fragment: PartyGameSpectatorFragment) : (Long) -> Unit {
    override fun invoke(longValue: Long) {
        // Opens the user card for the given user id.
        fragment.showUserCard(longValue, true, null)
    }
}
