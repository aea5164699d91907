/*
 * Maps a (flag, user) callback onto cohost microphone requests for a guest. It uses the current
 * live id and the user's id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class CohostMicToggle(private val fragment: LiveVideoFragment) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(enabled: Any?, user: Any?) {
        val isGuest = enabled as Boolean
        val item = user as UserBasicVo
        // True invites the guest to open their microphone and false closes it; the casts throw on
        // null or other types.
        if (isGuest) {
            (fragment.viewModel as LiveVideoViewModel).cohostSiteInviteOpenMic(fragment.mLiveInfo.liveId, item.userId)
        } else {
            (fragment.viewModel as LiveVideoViewModel).cohostSiteCloseGuestMic(fragment.mLiveInfo.liveId, item.userId)
        }
        return
    }
}
