/*
 * Carries an item id together with the live id it targets.
 */
package com.ixleto.live.resp.bean

data class SendEmojiBean(
    val id: Long,
    val liveId: Long,
)
