/*
 * Nullable backpack id plus an optional extra map that defaults to null.
 */
package com.ixleto.live.resp.bean

data class SendGiftBackBean (
    val backpackId: Long?,
    val ext: Map<String, Any>? = null
    )
