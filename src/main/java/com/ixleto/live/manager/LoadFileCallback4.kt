/*
 * Handles a failed download of the stored url: it logs the error message when logging is enabled,
 * then calls Q with null on the continuation.
 */
package com.ixleto.live.manager

import android.util.Log
import com.ixleto.live.common.isLogEnabled

internal class LoadFileCallback4(
    private val url: String,
    private val continuation: kotlinx.coroutines.r_2<Any?>
) : (t: Throwable) -> kotlin.Unit {

    override fun invoke(e: Throwable) {
        if (isLogEnabled()) {
            Log.i("--downLoad", "失败 == ${url} ==  ${e.message}")
        }
        continuation.Q(null)
    }
}
