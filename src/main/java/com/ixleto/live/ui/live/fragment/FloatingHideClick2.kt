/*
 * Does the same three steps as FloatingHideClick: enables showing on the floating manager if
 * present, hides the floating view and dismisses vTransition.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding

internal class FloatingHideClick2(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.taskFloatingManager?.setEnableShow(true)
        fragment.hideFloatingView()
        binding.vTransition.dismiss()
    }
}
