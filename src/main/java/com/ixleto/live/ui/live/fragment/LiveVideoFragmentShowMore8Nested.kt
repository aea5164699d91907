/*
 * Opens the watch fee record popup for the current live. Tapping an entry opens that user's
 * profile popup.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager

internal class LiveVideoFragmentShowMore8Nested(
    private val fragment: LiveVideoFragment
) : () -> Any {
    override fun invoke(): Any {
        GlobalPopupManager.showWatchFeeRecordPopup(
            fragment.parentFragmentManager,
            fragment.mLiveInfo.liveId,
            { LiveVideoFragmentShowMore8NestedItem(fragment)(it) }
        )
        return Unit
    }
}
