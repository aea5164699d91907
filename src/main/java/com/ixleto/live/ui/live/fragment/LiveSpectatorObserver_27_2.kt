/*
 * Handles a failed room initialisation. While the SFS room connection is up, it calls
 * recoverJoinLive for the fragment's anchor with 1000L, and it logs the error in every case.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

internal class LiveSpectatorObserver_27_2(private val fragment: LiveSpectatorFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (SfsRoomManager.isConnected()) {
            fragment.viewModel.recoverJoinLive(fragment.anchorId, 1000L)
        }
        LogExt.logError("--live", "recoverJoin", it)
    }
}
