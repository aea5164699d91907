/*
 * Drops every AppException it gets, so a failed rank request shows nothing.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.AppException

/** 排行请求异常：不做处理。 */
internal object PkRankErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
