package com.ixleto.live.ui.party.widget.seat.proxy

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.translation.R
import toast.ToastUtils
import kotlinx.coroutines.withContext

/**
 * Rounds the remaining time up to whole seconds and shows a tip when two or one minute is left.
 */
suspend fun TeamPkProxy.autoCloseTick(millisInFuture: Long) {
    // Ceiling division: 119001 ms gives 120 and 60000 ms gives 60, so a partly elapsed second
    // still counts.
    val second = (millisInFuture + 1000 - 1) / 1000
    // Each tip shows only on the exact whole second, once per mark if ticks arrive each second.
    if (second == 120L || second == 60L) {
        withContext(CoroutineScopeManager.mainDispatcher) {
            val minutes = second / 60
            ToastUtils.show(StringUtils.getString(R.string.auto_close_tips, minutes))
        }
    }
}
