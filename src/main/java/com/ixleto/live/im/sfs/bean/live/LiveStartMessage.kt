/*
 * Message describing a live session to start: its type, source, name and optional game settings.
 */
package com.ixleto.live.im.sfs.bean.live

import com.ixleto.live.im.sfs.core.bean.AbstractMessage
import java.util.UUID

/**
 * msgId comes first yet has a default, so callers who skip it must use named arguments for the
 * rest.
 */
data class LiveStartMessage(
    override val msgId: String = UUID.randomUUID().toString().replace("-", ""),
    val type: Int,
    val theme: Int? = null,
    val fromType: Int,
    val name: String,
    val site: Int = 8,
    val gameType: Int? = null,
    val gameAsset:Int? = null,
    val gamePrice: Long? = null, // 付费遊戲價格
) : AbstractMessage
