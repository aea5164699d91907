/*
 * Aims the gift dialog at the seat data read from the seat view. When no gift dialog proxy exists,
 * it does nothing and never reads the binding.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding

internal class PartySeatGiftLambda(private val fragment: PartySpectatorFragment) : () -> Unit {

    override fun invoke() {
        val proxy = fragment.getGiftDialogProxy()
        if (proxy != null) {
            val binding = fragment.binding as FragmentPartySpectatorBinding
            val seat = binding.partySeat.getSeatData()
            proxy.showTarget(seat = seat)
        }
    }
}
