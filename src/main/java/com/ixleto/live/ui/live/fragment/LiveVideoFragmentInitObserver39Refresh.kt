/*
 * Asks the view model for the red bag count of the fragment's room; with no room id, nothing is
 * requested.
 */
package com.ixleto.live.ui.live.fragment

import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver39Refresh(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val roomId = fragment.mLiveInfo.roomId
        if (roomId != null) {
            fragment.viewModel.getRoomRedBagCount(roomId)
        }
    }
}
