/*
 * Simulates a tap on transitionBtn, so it runs whatever click handler that button currently has.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding

internal class TransitionClick(private val binding: FragmentGameCallLiveVideoBinding) : () -> Unit {
    override fun invoke() {
        binding.transitionBtn.performClick()
    }
}
