/*
 * Opens the room banner widget's drawer with the fragment's view lifecycle owner and host
 * activity. It must run while the fragment has a view and is attached, because viewLifecycleOwner
 * and requireActivity throw otherwise.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentJustLiveBinding
import kotlin.jvm.internal.Lambda

internal class InitListener1_32(
    private val binding: FragmentJustLiveBinding,
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        binding.widgetRoomBanner.showBannerDrawer(
            fragment.viewLifecycleOwner,
            fragment.requireActivity()
        )
    }
}
