/*
 * Callback that ignores its argument and toasts the decline-an-invitation string resource.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class CrossRoomReject2 : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        ToastUtils.showRes(R.string.decline_an_invitation)
    }
}
