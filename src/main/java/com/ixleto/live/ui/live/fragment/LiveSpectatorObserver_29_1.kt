/*
 * Shows the footer's backpack red dot when the flag is true, and sets it to GONE, removing it from
 * layout, when false.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

internal class LiveSpectatorObserver_29_1(private val fragment: LiveSpectatorFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.vFooter.setBackPackRed(
            if (it) View.VISIBLE else View.GONE,
        )
    }
}
