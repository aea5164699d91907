/*
 * Keeps progress flowing while it is below 100 percent; a total of 0 counts as 0 percent.
 */
package com.ixleto.live.manager

internal object DownloadProgressPredicate {
    suspend fun test(value: DownloadProgress): Boolean {
        // Example: 50 of 200 gives 25, which is true, while 200 of 200 gives 100, which is false.
        return (if (value.total > 0) value.current * 100 / value.total else 0L) < 100
    }
}
