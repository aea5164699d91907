/*
 * Asks the base live view model to load the red bag list for the fragment's current room.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import kotlin.jvm.internal.Lambda

internal class FetchRedBagList(private val fragment: LiveVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val roomId = fragment.mLiveInfo.roomId
        // With no room id, nothing is requested.
        if (roomId == null) return
        (fragment.viewModel as BaseLiveViewModel).getRedBagList(roomId)
        return
    }
}
