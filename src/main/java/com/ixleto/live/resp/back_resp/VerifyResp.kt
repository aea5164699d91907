/*
 * Response that pairs a GoogleMachineVerify result with an optional message.
 */
package com.ixleto.live.resp.back_resp

data class VerifyResp(
    val machineVerify: GoogleMachineVerify,
    val message: String? = null
)
