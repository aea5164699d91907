/*
 * Handles a failed other-user request. For either of two error codes it first evicts that user
 * from OtherUserCache, and in every case it toasts the error message.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.common.network.AppException
import com.ixleto.live.utils.OtherUserCache
import toast.ToastUtils

private class InfoUserError(private val userId: Long) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (it.errCode == 980003007 || it.errCode == 980003031) {
            OtherUserCache.removeCachedUser(userId)
        }
        ToastUtils.toast(it.errorMsg)
    }
}
