/*
 * Opens the room banner drawer, bound to the fragment's view lifecycle and host activity.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.databinding.LayoutPartySpectatorBinding

internal class InitListenerBannerAction(
    private val binding: LayoutPartySpectatorBinding,
    private val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is detached, so this must run only while
        // attached.
        binding.widgetRoomBanner.showBannerDrawer(
            fragment.viewLifecycleOwner,
            fragment.requireActivity()
        )
    }
}
