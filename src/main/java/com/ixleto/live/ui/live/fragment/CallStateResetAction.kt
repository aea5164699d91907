/*
 * A callback that sets LiveRoomState to 0 and then runs the fragment's onFinish handler, if
 * present.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.manager.LiveRoomState

class CallStateResetAction(private val target: CallCheckFragment) : Function0<Unit> {
    override fun invoke() {
        LiveRoomState.changeState(0)
        target.onFinish?.let {
            it.invoke()
        }
    }
}
