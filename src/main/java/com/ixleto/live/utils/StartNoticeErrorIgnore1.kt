package com.ixleto.live.utils

import com.ixleto.live.common.network.AppException

/**
 * An AppException handler with an empty body, so errors are ignored.
 */
object StartNoticeErrorIgnore1 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
