/*
 * Click handler that opens the watch fee record popup for the current live id, with avatar taps
 * opening profile popups.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.popup.GlobalPopupManager

/**
 * 看点记录弹窗
 */
class WatchFeeRecordClick(private val fragment: LiveVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        GlobalPopupManager.showWatchFeeRecordPopup(
            fragment.parentFragmentManager,
            fragment.mLiveInfo.liveId,
            UserSelected(fragment)
        )
    }
}
