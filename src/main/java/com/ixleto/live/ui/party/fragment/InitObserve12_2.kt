/*
 * Shows a generic operation failed toast for any site lock error, ignoring the exception details.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.common.network.AppException
import com.ixleto.live.translation.R
import toast.ToastUtils

class InitObserve12_2 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.show(R.string.operation_failed)
    }
}
