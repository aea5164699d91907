/*
 * Wraps one lucky-bag message and turns its JSON content into one of three payload types, picked
 * by messageType: 0 send, 1 receive, 2 chat. The three getters share one cache field, so each
 * reads it first, parses content only on a miss, and stores what it parsed; updateBagMessage
 * writes that cache directly.
 */
package com.ixleto.live.resp.back_resp.luckybag

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LuckyBagMessageResp(
    val messageId: Long,
    val luckyBagId: Long? = null,
    val userId: Long,
    val messageType: Int,
    var content: String,
    val createTime: Long,
) {

    // Parsed form of content, cached after the first successful lookup
    private var _message: Any? = null

    val bagMessage: LuckyBagMessageSend?
        get() {
            // A cached value of another payload type fails the cast and falls through; a null
            // parse result is stored as null, so the next read parses again.
            return _message as? LuckyBagMessageSend ?: run {
                if (messageType == 0) ErrorHandler2.fromJson(
                    LuckyBagMessageSend::class.java, content
                ).also { _message = it } else null
            }
        }

    val promptMessage: LuckyBagMessageReceive?
        get() {
            return _message as? LuckyBagMessageReceive ?: run {
                if (messageType == 1) ErrorHandler2.fromJson(
                    LuckyBagMessageReceive::class.java, content
                ).also { _message = it } else null
            }
        }

    val chatMessage: LuckyBagMessageChat?
        get() {
            return _message as? LuckyBagMessageChat ?: run {
                if (messageType == 2) ErrorHandler2.fromJson(
                    LuckyBagMessageChat::class.java, content
                ).also { _message = it } else null
            }
        }

    fun updateBagMessage(send: LuckyBagMessageSend) {
        // Only the cache changes, not content, so bagMessage returns send from here on, whatever
        // messageType holds.
        this._message = send
    }

    data class LuckyBagMessageSend(
        val userBasic: UserBasicVo,
        val coins: Long,
        val receiveStatus: Int,
        val bombNum: Int,
        val status: Int,
    )

    data class LuckyBagMessageReceive(
        val ownerUserId: Long,
        val ownerNickname: String,
        val receiveUserId: Long,
        val receiveNickname: String,
        val bombStatus: Int,
        val coins: Long,
        val receiveCompleted: Boolean?,
        val receiveTime: Long,
    )

    data class LuckyBagMessageChat(
        val userBasic: UserBasicVo,
        val content: String,
        val translationContent: String?,
    )
}
