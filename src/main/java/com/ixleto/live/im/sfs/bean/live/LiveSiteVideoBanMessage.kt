/*
 * Message stating whether a user is banned or unbanned, with optional anchor and room ids.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * Each instance gets a fresh 32-character dashless UUID as msgId unless one is passed.
 */
data class LiveSiteVideoBanMessage(
    /**
     * 用户ID
     */
    val userId: Long,
    /**
     * 是否禁止，true-禁止，false-取消禁止
     */
    val ban: Boolean,
    /**
     * 主播id
     */
    val anchorId: Long? = null,
    val roomId: String? = null,

    override val msgId: String = UUID.randomUUID().toString().replace("-", "")
) : AbstractMessage
