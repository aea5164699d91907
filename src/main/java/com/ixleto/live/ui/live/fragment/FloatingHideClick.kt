/*
 * Re-enables showing on the task floating manager when one exists, hides the fragment's floating
 * view, and dismisses vTransition.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding

internal class FloatingHideClick(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.taskFloatingManager?.setEnableShow(true)
        fragment.hideFloatingView()
        binding.vTransition.dismiss()
    }
}
