/*
 * Wraps one required room id string, with no other fields or defaults.
 */
package com.ixleto.live.resp.go_resp

data class JoinMemberRequest(
    val roomId: String,
)
