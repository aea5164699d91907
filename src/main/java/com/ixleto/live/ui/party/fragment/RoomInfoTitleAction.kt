/*
 * Callback that writes the given text into the room name label of the header view.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartyAnchorBinding

internal class RoomInfoTitleAction(
    private val fragment: PartyAnchorFragment,
) : (String) -> Unit {
    override fun invoke(value: String) {
        (fragment.binding as FragmentPartyAnchorBinding).vHeader.binding.tvRoomName.text = value
    }
}
