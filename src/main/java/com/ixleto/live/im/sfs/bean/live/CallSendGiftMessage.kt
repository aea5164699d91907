package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.utils.CommonUtils2

/**
 * msgId defaults to a fresh dashless UUID, so each instance gets a distinct id.
 */
data class CallSendGiftMessage(
    val msgId: String = CommonUtils2.generateUuidNoDashes(),
    /**
     * 收信人
     */
    val recipient: Long,
    val count: Int,
    val giftId: Long,
    val callId: Long,
)
