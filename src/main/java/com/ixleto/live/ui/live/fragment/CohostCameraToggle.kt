/*
 * Maps a (flag, user) callback onto cohost camera requests. It casts the flag to Boolean and the
 * user to UserBasicVo, then calls the live view model with the current live id and that user's id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class CohostCameraToggle(private val fragment: LiveVideoFragment) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(enabled: Any?, user: Any?) {
        val isGuest = enabled as Boolean
        val item = user as UserBasicVo
        // True invites the guest to open their camera and false closes it; a null or non-Boolean
        // flag throws before either call.
        if (isGuest) {
            (fragment.viewModel as LiveVideoViewModel).cohostSiteInviteOpenCamera(fragment.mLiveInfo.liveId, item.userId)
        } else {
            (fragment.viewModel as LiveVideoViewModel).cohostSiteCloseGuestCamera(fragment.mLiveInfo.liveId, item.userId)
        }
        return
    }
}
