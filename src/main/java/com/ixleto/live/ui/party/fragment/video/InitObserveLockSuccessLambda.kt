package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import com.ixleto.live.translation.R
import io.grpc.netty.shaded.io.grpc.netty.t_2
import kotlin.jvm.functions.Function1

internal object InitObserveLockSuccessLambda :
    Function1<LiveSiteLockMessage, Unit> {

    override fun invoke(p1: LiveSiteLockMessage) {
        // The lock flag picks the message: true reports locked, false reports unlocked.
        if (p1.lock) {
            t_2.j(R.string.locked_successfully)
        } else {
            t_2.j(R.string.unlocking_successful)
        }
    }
}
