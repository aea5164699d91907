/*
 * Holds an IP lookup's country and whether the address is private.
 */
package com.ixleto.live.resp.back_resp

data class IpCountryResp(
    val country: String? = null,
    val privateIP: Boolean? = null,
)
