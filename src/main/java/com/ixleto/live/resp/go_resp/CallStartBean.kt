/*
 * The four leading fields are required; match and game fields default to null, and the nullable
 * check defaults to false.
 */
package com.ixleto.live.resp.go_resp

data class CallStartBean(
    val fromType: Int,
    val lastFromType: Int,
    val otherId: Long,
    val senderFrom: Int,
    val matchId: Long? = null,
    val gameAssetType: Int? = null,
    val gamePrice: Long? = null,
    val gameType: Int? = null,
    val check: Boolean? = false
)
