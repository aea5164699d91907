/*
 * Wraps a single integer event type for a super host notice.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class NoticeSuperHostPayloadBean(
    val eventType: Int
)
