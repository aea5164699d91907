/*
 * Network error handler that drops every AppException without action.
 */
package com.ixleto.live.ui.party.utils

import com.ixleto.live.common.network.AppException

object IgnoreAppExceptionCallback : (AppException) -> Unit {
    override fun invoke(e: AppException) {

    }
}
