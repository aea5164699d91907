/*
 * On a failed connect, resets the floating task helper, then finishes the call with null.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException

internal fun CallVideoFragment.initObserve5Error(): (AppException) -> Unit = {
    taskFloatingHelper?.reset()
    finishCall(null)
}
