/*
 * Carries a token bound to a room id, both as strings.
 */
package com.ixleto.live.resp.back_resp

data class RtcTokenResp(val roomId: String, val token: String)
