/*
 * Pairs Int anonymous and rankType values, compared by value.
 */
package com.ixleto.live.resp.go_resp

data class UserRankAnonymousBean(
    val anonymous: Int,
    val rankType: Int
)
