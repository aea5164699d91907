package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.ixleto.live.common.resp.UserAccountExtResp
import com.ixleto.live.im.manager.notifyAccountListeners

/**
 * Reads the pushed account and hands it to the account listeners, as applyGameAccountChange does
 * for the game account; content that does not map to the bean is dropped.
 */
private suspend fun accountChangeCoroutine(it: JsonElement) {
    runCatching { GsonUtils.getGson().fromJson(it, UserAccountExtResp::class.java) }.getOrNull()?.let { notifyAccountListeners(it) }
}
