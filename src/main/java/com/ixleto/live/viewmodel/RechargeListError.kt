/*
 * On failure, runs the no-argument callback first, then toasts the exception's error message.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.AppException
import toast.ToastUtils

private class RechargeListError(private val onFailure: () -> Unit) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        onFailure.invoke()
        ToastUtils.toast(it.errorMsg)
    }
}
