/*
 * Shows the operation-failed toast for every AppException from the site lock request and ignores
 * the exception's details.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.AppException
import com.ixleto.live.translation.R
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal object InitObserver12Error : Lambda<Unit>(1), (AppException) -> Unit {

    override fun invoke(error: AppException) {
        ToastUtils.show(R.string.operation_failed)
    }
}
