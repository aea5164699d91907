/*
 * Passes the block to LiveEngineManage.withLogin as its first callback; the second callback prints
 * the error's stack trace and shows a network-error toast.
 */
package com.ixleto.live.utils

import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.translation.R
import com.ixleto.live.utils.zego.LiveEngineManage
import toast.ToastUtils

suspend fun checkRoomState(owner: LifecycleOwner, block: () -> Unit) {
    LiveEngineManage.withLogin(
        owner,
        {
            block.invoke()
        },
        { e ->
            e.printStackTrace()
            ToastUtils.showToast(R.string.error_network)
        }
    )
}
