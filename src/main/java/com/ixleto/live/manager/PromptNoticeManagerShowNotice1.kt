/*
 * Turns an incoming push message into a PromptNoticeBean and queues it for display. A message
 * without a numeric type or a notification body is dropped. Type 0 builds its text on the IO scope
 * from the sender, sequence and message-type fields plus the session's unread count. It then hands
 * the result back to the main dispatcher. Type 1 replaces the title with the app name and team
 * strings, and other types are queued as built.
 */
package com.ixleto.live.manager

import app.chat.util.SessionTimeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.messaging.RemoteMessage
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.toType
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.resp.bean.PromptNoticeBean
import com.ixleto.live.translation.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

    internal suspend fun PromptNoticeManager.handleNoticeMessage(message: RemoteMessage) {
        fun play(msg: PromptNoticeBean) {
            // The queue's head is the notice on show: alone in the queue it shows now, otherwise it
            // waits behind the current notice.
            mNoticeList.add(msg)
            if (mNoticeList.size == 1) {
                CoroutineScopeManager.mainScope2.launch {
                    invokePlayNotice(msg)
                }
            }
        }
        // A missing or non-numeric type ends handling without a notice.
        val type = message.data["type"]?.toIntOrNull() ?: return
        val title = message.notification?.title
        // Title and image may be null, but a notice without a body is dropped.
        val content = message.notification?.body ?: return
        val image = message.notification?.imageUrl?.toString()
        val router = message.data["router"]
        val router2 = message.data["router2"]
        val ext = message.data["ext"]
        // The timestamp is the arrival time on this device, not a time carried by the message.
        val bean = PromptNoticeBean(
            type = type,
            title = title,
            content = content,
            router = router,
            router2 = router2,
            ext = ext,
            image = image,
            timestamp = System.currentTimeMillis()
        )
        when (type) {
            0 -> {
                // 0 单聊
                val senderId = message.data["senderId"]?.toLongOrNull() ?: return
                val conversationId = message.data["seqId"]?.toLongOrNull() ?: return
                val chatType = message.data["msgType"]?.toLongOrNull() ?: return
                // Content formatting and unread lookup run on IO; play switches back to main so
                // mNoticeList is only touched there.
                CoroutineScopeManager.ioScope2.launch {
                    val extData = ext?.toType<SingleMessageExtBean>()
                    // Falls back to the raw notification body when sessionContent returns null.
                    var content = SessionTimeUtils.sessionContent(
                        chatType,
                        senderId,
                        content,
                        extData
                    ) ?: content
                    val unreadNumber =
                        ImSessionManager.getSessionUnreadNumber(senderId, conversationId)
                    // A single unread message gets no prefix. With 3 unread, title "T" and text
                    // "hi", the content becomes "[3] T: hi".
                    if (unreadNumber > 1) {
                        content = "[$unreadNumber] $title: $content"
                    }
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        // The copy keeps every other field, including the original timestamp, and
                        // replaces only the content.
                        play(
                            msg = bean.copy(
                                content = content
                            )
                        )
                    }
                }
            }

            1 -> {
                // 1 公告
                play(
                    msg = bean.copy(
                        title = "${StringUtils.getString(R.string.app_name)} ${
                            StringUtils.getString(
                                R.string.team
                            )
                        }"
                    )
                )
            }

            else -> {
                play(msg = bean)
            }
        }
    }
