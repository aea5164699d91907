/*
 * Immutable value pairing a numeric user id with a string room id, both required.
 */
package com.ixleto.live.resp.go_resp

data class AdministratorRequest(
    val userId: Long,
    val roomId: String,
)
