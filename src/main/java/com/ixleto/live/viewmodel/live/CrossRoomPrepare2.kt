/*
 * Callback that ignores its argument and shows the prepared string as a toast.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.translation.R
import toast.ToastUtils

internal class CrossRoomPrepare2 : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        ToastUtils.showRes(R.string.prepared)
    }
}
