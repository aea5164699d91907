package com.ixleto.live.common.util.loading

/**
 * Told when a loading dialog ends without being hidden by its owner: cancelled by the user
 * (back press) or closed by its timeout.
 */
fun interface LoadingCallback {
    fun onCancel(timeout: Boolean)
}
