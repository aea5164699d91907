/*
 * Turns an API response's code and error message into an AppException and reports it to
 * GooglePayManager as the purchase failure for the given transaction.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.ApiResponse
import com.ixleto.live.common.network.AppException

suspend fun reportInvokeBuyError(transId: String, response: ApiResponse<*>) {
    val appException = AppException(errCode = response.code, error = response.errorMessage)
    GooglePayManager.onPurchaseFailure(transId, appException)
}
