/*
 * Opens the gift dialog through the fragment's gift dialog proxy, passing the party seat view's
 * seat data. The cast throws ClassCastException if the binding is of another type.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding
import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class PartyGameAnchorFragmentInitListener1_11_1_1(
    val fragment: PartyGameAnchorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(seatData = (fragment.binding as FragmentPartyGameAnchorBinding).partySeat.seatData)
    }
}
