/*
 * Pairs a room id string with an integer type value.
 */
package com.ixleto.live.resp.back_resp

data class JoinConditionResp(
    val roomId: String,
    val type: Int
)
