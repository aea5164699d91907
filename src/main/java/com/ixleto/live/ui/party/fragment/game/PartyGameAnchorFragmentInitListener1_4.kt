package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding

/**
 * Click handler that restores the message view's display state.
 */
internal class PartyGameAnchorFragmentInitListener1_4(
    val binding: FragmentPartyGameAnchorBinding
) : (View) -> Unit {
    /**
     * The check skips a redundant relayout when state 1 is already set.
     */
    override fun invoke(it: View) {
        // Switch the message view back to display state 1 and relayout it
        if (binding.vMessage.displayState != 1) {
            // The state must be set before refreshLayout so the relayout uses the new state.
            binding.vMessage.displayState = 1
            binding.vMessage.refreshLayout()
        }
    }
}
