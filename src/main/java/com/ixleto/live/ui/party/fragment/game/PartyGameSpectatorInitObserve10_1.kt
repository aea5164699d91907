/*
 * Saves the received id list into the fragment's listData, then asks the fragment to refresh its
 * list.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class PartyGameSpectatorInitObserve10_1(private val fragment: PartyGameSpectatorFragment) :
    Function1<List<Long>, Unit> {
    override fun invoke(it: List<Long>) {
        fragment.listData = it
        fragment.refreshListData()
    }
}
