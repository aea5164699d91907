/*
 * Opens the room banner drawer on the given binding, tied to the fragment's view lifecycle owner
 * and its host activity.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.databinding.LayoutPartyAnchorBinding

class RoomBannerDrawerHandler(private val binding: LayoutPartyAnchorBinding,
    private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {

    override fun invoke() {
        binding.widgetRoomBanner.showBannerDrawer( fragment.viewLifecycleOwner, fragment.requireActivity())
    }
}
