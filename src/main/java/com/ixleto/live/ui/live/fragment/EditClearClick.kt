package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding

/**
 * Clears the message input box of the bound layout when tapped.
 */
internal class EditClearClick(private val binding: FragmentGameCallLiveVideoBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.vEdit.clear()
    }
}
