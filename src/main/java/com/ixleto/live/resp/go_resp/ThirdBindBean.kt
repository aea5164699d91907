/*
 * Holds required apiId and apiToken strings plus a Long loginType.
 */
package com.ixleto.live.resp.go_resp

data class ThirdBindBean(
    val apiId: String,
    val apiToken: String,
    val loginType: Long
)
