/*
 * Sends a Google Play purchase to the server for verification and returns the verified payload, or
 * throws.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.GoogleRechargeVerifyVo
import com.ixleto.live.resp.go_resp.GooglePlayVerifyBean

suspend fun verifyRechargeResult(verifyBean: GooglePlayVerifyBean): GoogleRechargeVerifyVo {
    val response = NetworkServices.payerService2.verifyGooglePlay(verifyBean)
    val getSuccessResult = response.getSuccessResult()
    // When getSuccessResult yields null, the response's code and error message are thrown as an
    // AppException.
    return getSuccessResult ?: throw AppException(response.code, response.errorMessage)
}
