/*
 * Disconnects one co-host from the fragment's current live room, through the fragment's
 * LiveVideoViewModel, when called with that co-host's user.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import kotlin.jvm.internal.Lambda

internal class LiveVideoCohostSiteDisconnectAction(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(user: Any?) {
        // The argument must be a UserBasicVo; its userId names the co-host to disconnect.
        val item = user as UserBasicVo
        (fragment.viewModel as LiveVideoViewModel).cohostSiteDisconnect(fragment.mLiveInfo.liveId, item.userId)
        return
    }
}
