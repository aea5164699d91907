/*
 * Click handler that switches the message view to display state 1 and refreshes its layout,
 * skipping both when it is already in state 1.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding

class PartyGameSpectatorInitListener1_7(private val binding: FragmentPartyGameSpectatorBinding) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        if (binding.vMessage.displayState != 1) {
            binding.vMessage.displayState = 1
            binding.vMessage.refreshLayout()
        }
    }
}
