/*
 * Bundles two Long ids and two Int codes. Only objectId is nullable, and it defaults to null, so
 * callers may omit it.
 */
package com.ixleto.live.resp.go_resp

data class ComplaintBean(
    val otherUserId: Long,
    val objectId: Long? = null,
    val sourceType: Int,
    val optionType: Int
)
