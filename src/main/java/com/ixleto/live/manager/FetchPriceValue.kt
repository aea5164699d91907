/*
 * Fetches a product's price as a Double; a response without a success result is thrown as an
 * AppException with its code and message.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.net.NetworkServices

private suspend fun fetchPriceValue(productId: String): Double {
    val result = NetworkServices.getPayerService2().getPriceValue(productId = productId)
    return result.getSuccessResult() ?: throw AppException(result.code, result.errorMessage)
}
