/*
 * Shows the magic lamp popup for the room owner's user id, using the fragment's view model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import kotlin.jvm.internal.Lambda

internal class ShowMagicLampPopup(private val fragment: LiveVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val info: LiveRoomInfo = fragment.mLiveInfo
        // EmptyAction supplies a callback that does nothing.
        MagicLampPopup.show(fragment, fragment.viewModel, info.userId, true, EmptyAction)
        return
    }
}
