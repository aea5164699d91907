/*
 * Maps a (flag, user) callback onto setting or clearing a cohost user as main. It acts through the
 * live view model for the current live id.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class CohostMainToggle(private val fragment: LiveVideoFragment) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(enabled: Any?, user: Any?) {
        val isMain = enabled as Boolean
        val item = user as UserBasicVo
        // True calls setMain and false calls cancelMain; both casts throw if the caller passes
        // null or another type.
        if (isMain) {
            (fragment.viewModel as LiveVideoViewModel).setMain(fragment.mLiveInfo.liveId, item.userId)
        } else {
            (fragment.viewModel as LiveVideoViewModel).cancelMain(fragment.mLiveInfo.liveId, item.userId)
        }
        return
    }
}
