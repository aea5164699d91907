/*
 * Describes one region entry: its display text, icon, optional region number and the country names
 * it shows.
 */
package com.ixleto.live.resp.back_resp

data class RegionResp(
    val content: String,
    val region: Int? = null,
    val icon: String,
    val showCountries: List<String>
)
