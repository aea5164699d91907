/*
 * Wraps one required, non-null picture string.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class LiveImageNoticePayloadDto(
    val pic: String
)
