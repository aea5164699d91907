/*
 * Hands the fragment's targetUserId to the party view model's handleUserAction.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

internal class UserProfileActionCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function0<Unit> {
    /**
     * The cast throws ClassCastException if viewModel is any other model type.
     */
    override fun invoke() {
        (fragment.viewModel as PartySpectatorFragmentModel).handleUserAction(
            fragment.targetUserId
        )
    }
}
