package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.ixleto.live.common.resp.UserGameAccountExtBean
import com.ixleto.live.im.manager.notifyGameAccountListeners

/**
 * Reads the pushed game account and hands it to the game-account listeners; content that does not
 * map to the bean is dropped.
 */
suspend fun applyGameAccountChange(element: JsonElement) {
    val account = runCatching {
        GsonUtils.getGson().fromJson(element, UserGameAccountExtBean::class.java)
    }.getOrNull() ?: return
    notifyGameAccountListeners(account)
}
