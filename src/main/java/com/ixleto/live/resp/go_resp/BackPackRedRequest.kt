/*
 * Holds a required backpack type and an optional decoration type that defaults to null.
 */
package com.ixleto.live.resp.go_resp

data class BackPackRedRequest(
    val backpackType: Long,
    val decorationType: Long? = null
)
