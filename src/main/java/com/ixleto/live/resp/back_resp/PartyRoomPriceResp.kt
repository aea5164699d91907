/*
 * Holds a party room price, with remaining null when not supplied.
 */
package com.ixleto.live.resp.back_resp

data class PartyRoomPriceResp(
    val price: Long,
    val remaining: Long? = null
)
