package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding

/**
 * Takes the focus off the message input box of the bound layout when tapped, as the host's
 * main layout click does.
 */
internal class EditClearClick(private val binding: FragmentGameCallLiveVideoBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.vEdit.clearFocus()
    }
}
