/*
 * Reports an AppException through ErrorHandler2, passing the literal string "it".
 */
package com.ixleto.live.utils.route

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

val routerUtilsRouterAction8: (AppException) -> Unit = { ErrorHandler2.showErrorMessage(it, "it") }
