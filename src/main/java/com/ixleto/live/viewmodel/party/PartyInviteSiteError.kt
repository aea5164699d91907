/*
 * Error callback for the seat invitation; the exception is dropped.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException

internal object PartyInviteSiteError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 不需要处理
    }
}
