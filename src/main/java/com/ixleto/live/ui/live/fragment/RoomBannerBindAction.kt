/*
 * Returns an action that opens the room banner drawer, bound to the fragment's view lifecycle and
 * activity.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

fun roomBannerBindAction(binding: FragmentLiveSpectatorBinding, fragment: LiveSpectatorFragment): () -> Unit {
    return {
        binding.widgetRoomBanner.showBannerDrawer(
            fragment.viewLifecycleOwner,
            fragment.requireActivity()
        )
    }
}
