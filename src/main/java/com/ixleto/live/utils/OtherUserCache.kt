/*
 * Keeps a small in-memory cache of other users' profile responses keyed by user id, and can also
 * push a JSON copy of the basic profile into that user's IM session. Entries expire five minutes
 * after being written, and the cache holds at most 20. removeCachedUser drops one entry and clear
 * drops all of them.
 */
package com.ixleto.live.utils

import com.google.common.cache.CacheBuilder
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object OtherUserCache {
    val cache = CacheBuilder.newBuilder()
        .maximumSize(20)
        .expireAfterWrite(5, TimeUnit.MINUTES)
        .build<Long, InfoOtherResp>()

    @OptIn(ExperimentalStdlibApi::class)
    fun cacheOtherUser(infoOtherResp: InfoOtherResp, toSession: Boolean) {
        cache.put(infoOtherResp.userId, infoOtherResp)
        if (toSession) {
            val userBasicVo = infoOtherResp.toUserBasicVo()
            // The JSON is built here, before the launch, so the coroutine only carries the
            // finished string.
            val ext = JsonUtils.moshi.let { moshi ->
                val type = typeOf<UserBasicVo>().javaType
                moshi.adapter<UserBasicVo>(type).toJson(userBasicVo)
            }
            // 将对方的基础资料同步到会话
            ImSessionManager.launchSession {
                ImSessionManager.updateSessionExt(infoOtherResp.userId, ext)
            }
        }
    }

    fun removeCachedUser(userId: Long) {
        cache.invalidate(userId)
    }


    fun clear() {
        cache.invalidateAll()
    }
}
