/*
 * Message carrying an optional raw payload string, and msgId has no default, so it must be
 * supplied.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage

data class NoticeSuperHostMessage(
    val payload: String? = null,
    override val msgId: String
) : AbstractMessage
