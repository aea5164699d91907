/*
 * Starts a call from the room to the loaded live's user through CallStartHelper, using the fixed
 * type codes 5 and 501.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.utils.CallStartHelper

/**
 * 观众从房间向当前主播发起通话（callType 5，videoType 501）。
 */
internal class StartCallFromRoomAction(
    private val fragment: LiveSpectatorFragment
) : (Boolean) -> Unit {
    /**
     * isFullscreen is not used, and without a loaded userId no call starts.
     */
    override fun invoke(isFullscreen: Boolean) {
        val anchorId = fragment.mLiveInfo?.userId ?: return
        CallStartHelper(fragment, fragment.requireContext()).startCall(
            fragment.viewModel,
            5,
            501,
            anchorId,
            fragment.mLiveInfo?.toUserBasic()
        )
    }
}
