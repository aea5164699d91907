/*
 * Opens the translation settings popup, bound to the fragment's lifecycle and seeded with the
 * answerer flag, the call's simulInterpret flag and the view model.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding
import com.ixleto.live.popup.SetTranslationPopup
import com.ixleto.live.utils.PopupCallStarter

internal class CallVideoFragmentTranslateOpen(
    private val fragment: CallVideoFragment,
    private val binding: FragmentCallLiveVideoBinding,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Language choices go to CallVideoFragmentTranslateText and on/off changes go to
        // CallVideoFragmentTranslateToggle; simulInterpret is null when callBean or call is null.
        PopupCallStarter.showPopupWithBuilder(
            SetTranslationPopup(
                fragment.requireActivity(),
                fragment.isAnswerer(),
                fragment.callBean?.call?.simulInterpret,
                fragment.viewModel,
                CallVideoFragmentTranslateText(fragment),
                CallVideoFragmentTranslateToggle(fragment, binding),
            ),
            lifecycle = fragment.lifecycle,
        )
    }
}
