/*
 * Applies a simultaneous-interpretation switch: it stores the flag on the call, updates the
 * transition view and translate icon, then notifies the translator and the view model.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.R
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding

internal class CallVideoFragmentTranslateToggle(
    private val fragment: CallVideoFragment,
    private val binding: FragmentCallLiveVideoBinding,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.callBean?.call?.simulInterpret = p1
        if (p1) {
            // Only switching on clears earningsZero.
            fragment.earningsZero = false
            binding.vTransition.setVisible(View.VISIBLE)
            fragment.binding.ivTranslate.setImageResource(R.drawable.ic_translate)
        } else {
            binding.vTransition.setVisible(View.GONE)
            fragment.binding.ivTranslate.setImageResource(R.drawable.ic_translate_off)
        }
        // Without a call id, the translator and view model are not told, though the UI has already
        // changed.
        fragment.callBean?.call?.id?.let { callId ->
            fragment.translator?.onTranslationToggled(p1, false)
            fragment.viewModel.openSwimultaneous(callId, p1)
        }
    }
}
