/*
 * Applies an on/off choice for simultaneous interpretation. It stores the choice on the call start
 * response and shows or hides the drag translation view and the translation view. When a call
 * exists, it also updates the call translator and calls openSwimultaneous on the view model.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding
import com.ixleto.live.viewmodel.live.CallVideoViewModel

internal class SimulInterpretListener(
    private val fragment: GameCallVideoFragment,
    private val binding: FragmentGameCallLiveVideoBinding
) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        fragment.callStartResp?.call?.simulInterpret = open
        if (open) {
            // Turning it on clears the dismissed flag before the view is shown again.
            fragment.isTranslationDismissed = false
            binding.vTransition.setDragTranslationViewVisibility(View.VISIBLE)
            fragment.showTranslationView()
        } else {
            binding.vTransition.setDragTranslationViewVisibility(View.GONE)
            fragment.hideTranslationView()
        }
        // This block is skipped when there is no call start response or no call, so then only the
        // local views change.
        fragment.callStartResp?.call?.let {
            val callId = it.id
            fragment.callTranslator?.setTranslationEnabled(open, false)
            (fragment.mViewModel as CallVideoViewModel).openSwimultaneous(callId, open)
        }
    }
}
