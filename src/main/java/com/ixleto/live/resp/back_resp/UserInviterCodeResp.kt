/*
 * Wraps a single non-null inviter code string from the response.
 */
package com.ixleto.live.resp.back_resp

data class UserInviterCodeResp(
    val inviterCode: String  //邀请码
)
