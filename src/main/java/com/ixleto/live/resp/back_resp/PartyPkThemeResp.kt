/*
 * Wraps a party theme with a mutable selected flag.
 */
package com.ixleto.live.resp.back_resp

data class PartyPkThemeResp(
    var selected: Boolean,
    val theme: PartyThemeResp
)
