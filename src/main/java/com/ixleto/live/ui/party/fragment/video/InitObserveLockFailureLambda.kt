/*
 * Failure handler for lock results: whatever the AppException, it shows the generic
 * operation-failed toast.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.AppException
import com.ixleto.live.translation.R
import toast.ToastUtils

internal object InitObserveLockFailureLambda :
    Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        ToastUtils.show(R.string.operation_failed)
    }
}
