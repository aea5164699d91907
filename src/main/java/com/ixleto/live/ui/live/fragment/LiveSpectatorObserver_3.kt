/*
 * Whenever the observed Int emits, re-requests the marquee for the current room's host. The
 * emitted value itself is ignored, and nothing happens while mLiveInfo is null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

internal class LiveSpectatorObserver_3(
    private val fragment: LiveSpectatorFragment,
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        fragment.mLiveInfo?.let {
            fragment.binding.actMarquee.request(
                fragment.viewModel,
                it.userId,
            )
        }
    }
}
