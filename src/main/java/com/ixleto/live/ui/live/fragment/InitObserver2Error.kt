/*
 * Error handler that shows the exception's message as a toast.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.AppException
import toast.ToastUtils

/**
 * 显示错误信息
 */
object InitObserver2Error : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showMessage(it.message)
    }
}
