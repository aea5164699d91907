/*
 * Merges a pushed rich/charm update into the session user's cached account and passes the merged
 * pair to the level-account listeners.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixleto.live.im.manager.notifyLevelAccountListeners
import com.ixleto.live.common.resp.UserLevelAccountResp
import account.UserSession


suspend fun applyLevelAccountChange(it: JsonElement) {
    if (it is JsonObject) {
        // Any failure while parsing or reading the session ends the update silently, before the
        // listeners run.
        kotlin.runCatching {
            // 缓存用户 charm/rich 数据
            var resp = GsonUtils.getGson().fromJson(it, UserLevelAccountResp::class.java)
            val user = UserSession.getUser()
            user.account?.let { account ->
                if (resp.richs >= 0) {
                    account.richs = resp.richs
                }
                if (resp.charms >= 0) {
                    account.charms = resp.charms
                }
                resp = UserLevelAccountResp(
                    account.richs,
                    account.charms
                )
            }
            notifyLevelAccountListeners(resp)
        }
    }
}
