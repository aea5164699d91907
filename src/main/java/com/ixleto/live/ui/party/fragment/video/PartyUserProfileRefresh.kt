/*
 * Calls the view model's liveSiteDown with the userId held in the fragment's mLiveInfo, and takes
 * no arguments of its own.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function0

internal class PartyUserProfileRefresh(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.liveSiteDown(fragment.mLiveInfo.userId)
    }
}
