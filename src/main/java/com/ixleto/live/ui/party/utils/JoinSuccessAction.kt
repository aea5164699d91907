/*
 * Shows a join-success toast, then calls proxy.rejoinRoom(true).
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class JoinSuccessAction(
    private val proxy: RoomControlProxy,
) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.show(R.string.join_successfully)
        proxy.rejoinRoom(true)
    }
}
