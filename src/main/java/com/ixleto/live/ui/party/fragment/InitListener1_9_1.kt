/*
 * Opens the gift dialog preloaded with the current party seat data from the anchor layout.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding
import com.ixleto.live.ui.party.utils.GiftDialogProxy

class InitListener1_9_1(private val fragment: PartyAnchorFragment): () -> Unit {
    /**
     * Both casts throw if the proxy or the binding holds another type.
     */
    override fun invoke() {
        (fragment.giftDialogProxy.value as GiftDialogProxy).showGiftDialog(
            seats = (fragment.binding as FragmentPartyAnchorBinding).partySeat.seatData
        )
    }
}
