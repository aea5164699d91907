/*
 * Returns a suspend block on a CoroutineScope that only shows the call-request-denied toast and
 * never uses its scope.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

internal fun CallVideoFragment.initObserve15DeniedToast(): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showToast(R.string.call_request_denied)
}
