/*
 * Callback that asks the view model to exit the live session, passing the user id and room id from
 * the fragment's mLiveInfo.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel

internal class ExitLiveAction(
    private val fragment: PartyAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as PartyAnchorFragmentModel).exitLive(
            fragment.mLiveInfo.userId,
            fragment.mLiveInfo.roomId,
        )
    }
}
