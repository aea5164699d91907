/*
 * Stateless router that sends a lock ResultState through parseState, with the LiveSiteLockMessage
 * going to the success toast object and an AppException to the failure toast object.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.im.sfs.bean.live.LiveSiteLockMessage
import kotlin.jvm.functions.Function1

internal object InitObserveLockStateLambda :
    Function1<ResultState<LiveSiteLockMessage>, Unit> {

    override fun invoke(p1: ResultState<LiveSiteLockMessage>) {
        p1.parseState(
            InitObserveLockSuccessLambda, InitObserveLockFailureLambda
        )
    }

}
