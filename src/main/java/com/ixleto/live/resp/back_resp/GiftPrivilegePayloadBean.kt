/*
 * Immutable holder of seven optional fields, each null when not supplied, so partial payloads
 * still construct.
 */
package com.ixleto.live.resp.back_resp

data class GiftPrivilegePayloadBean(
    val type: Int? = null,
    val businessId: Int? = null,
    val frame: String? = null,
    val level: Int? = null,
    val readTime: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null
)
