/*
 * On failure, passes the error to d0 on the scope cast to r_2, logs the message when logging is
 * enabled, and then calls PagLoadManager.scheduleNext.
 */
package com.ixleto.live.manager

import android.util.Log
import com.ixleto.live.common.isLogEnabled

internal class LoadPagCallback2(private val continuation: kotlinx.coroutines.q_2<*>) : (t: Throwable) -> kotlin.Unit {

    override fun invoke(e: Throwable) {
        (continuation as kotlinx.coroutines.r_2<*>).d0(e)
        if (isLogEnabled()) {
            Log.i("--downLoad", "失败   ${e.message}")
        }
        PagLoadManager.scheduleNext()
    }
}
