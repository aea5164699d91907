/*
 * Shows the call_request_denied string as a toast each time show() runs.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.translation.R
import toast.ToastUtils

object CallRequestDeniedToast {
    fun show() {
        ToastUtils.show(R.string.call_request_denied)
    }
}
