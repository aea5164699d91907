/*
 * Immutable single-field value wrapping one Long push detail ID.
 */
package com.ixleto.live.resp.go_resp

data class PushDetailIdBean(
    val pushDetailId: Long,
)
