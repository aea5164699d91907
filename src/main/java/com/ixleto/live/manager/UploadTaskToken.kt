/*
 * Reads the finished Firebase token task's result and uploads it through withRetryNow.
 */
package com.ixleto.live.manager

import com.google.android.gms.tasks.Task
import com.ixleto.live.common.manager.withRetryNow

suspend fun uploadTaskToken(it: Task<String>) {
    val result = it.result
    withRetryNow {
        uploadToken(result)
    }
}
