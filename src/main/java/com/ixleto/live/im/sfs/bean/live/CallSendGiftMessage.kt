/*
 * A gift send for a call; msgId defaults to a random UUID, as 32 hex characters without hyphens.
 */
package com.ixleto.live.im.sfs.bean.live

import java.util.UUID

data class CallSendGiftMessage(
    val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    /**
     * 收信人
     */
    val recipient: Long,
    val count: Int,
    val giftId: Long,
    val callId: Long,
)
