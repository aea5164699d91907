/*
 * Pairs a PK duration in minutes with a mutable selected flag.
 */
package com.ixleto.live.resp.back_resp

data class PartyPKMinutesResp(
    val minutes: Long,
    var selected: Boolean
)
