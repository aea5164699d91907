/*
 * Message with an optional ext string and a generated msgId by default.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * ext has no default, so every caller must pass it, even as null.
 */
data class NullReceiptMessage(
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    val ext: String?
) : AbstractMessage
