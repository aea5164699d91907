/*
 * Raises the keyboard on the vEdit view of the bound call layout when clicked.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding

internal class CallVideoFragmentEditClick(
    private val binding: FragmentCallLiveVideoBinding,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        binding.vEdit.showKeyboard()
    }
}
