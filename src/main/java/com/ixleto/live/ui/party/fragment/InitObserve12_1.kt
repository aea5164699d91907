package com.ixleto.live.ui.party.fragment

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import io.grpc.netty.shaded.io.grpc.netty.t_2

/**
 * Shows a toast telling whether the seat was locked or unlocked.
 */
class InitObserve12_1 : (LiveSiteLockMessage) -> Unit {
    override fun invoke(message: LiveSiteLockMessage) {
        if (message.lock) t_2.j(R.string.locked_successfully) else t_2.j(R.string.unlocking_successful)
    }
}
