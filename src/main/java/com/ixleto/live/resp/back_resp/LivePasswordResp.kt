/*
 * Response wrapping one mutable password string that may be null.
 */
package com.ixleto.live.resp.back_resp

data class LivePasswordResp(
    var password: String?
)
