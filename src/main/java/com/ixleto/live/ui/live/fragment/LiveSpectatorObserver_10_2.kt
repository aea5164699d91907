/*
 * When a display-user load fails, steps the spectator pager back one page with smooth scrolling.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

internal class LiveSpectatorObserver_10_2(
    private val fragment: LiveSpectatorFragment,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        val viewPager = fragment.mPdBinding.pager
        if (viewPager != null) {
            // From the first page (currentItem 0) the position is -1, so the pager stays where it
            // is; from item 3 it animates to item 2.
            val position = viewPager.currentItem - 1
            if (position >= 0) {
                viewPager.setCurrentItem(position, true)
            }
        }
    }
}
