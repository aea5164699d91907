/*
 * Routes one received message to each callback in ImMessageManager.receiveDispatcher. A
 * single-chat fragment for the same peer gets the message converted to a MessageEntity and
 * prepended, and scrolls only if it was already at the latest position. A session-list fragment
 * either passes a singleMessage, with its existing session row if one is found, to the view model,
 * or updates the pinned systemMessage row in sessionTopAdapter.
 */
package com.ixleto.live.im.manager

import com.ixleto.live.im.sfs.bean.chat.ReceiveSingleMessage
import com.ixleto.live.ui.message.fragment.FragmentCallback
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import util.AnalyticsLogger
import com.ixleto.live.im.sfs.bean.chat.SingleMessage

/**
 * 接收单聊消息，分发到会话列表及单聊消息列表
 */
class ReceiveSingleMessageAction(private val message: ReceiveSingleMessage) {
    fun run() {
        ImMessageManager.receiveDispatcher.getValues().forEach { type ->
            when (type) {
                is FragmentCallback.SingleMessage -> {
                    val fragment = type.fragment as MessageSingleFragment
                    // Fragments for a different peer are skipped; return@forEach moves on to the
                    // next callback.
                    if (message.getOtherId() != fragment.getOtherId()) return@forEach
                    val entity = AnalyticsLogger.toMessageEntity(message)
                    val userId = fragment.getOtherId()
                    // Two special fragment ids filter by payload type: with id 0 a messageType of
                    // 2 is dropped, with id -1 anything else is. A null payloadBean gives null, so
                    // with id -1 it is dropped (null != 2) and with id 0 it is kept.
                    if ((userId == 0L && entity.payloadBean?.messageType == 2) || (userId == -1L && entity.payloadBean?.messageType != 2)) return@forEach
                    // 接收到消息，就添加消息记录
                    fragment.adapter.addData(0, entity)
                    // Scrolling only when already at the latest row leaves a reader who has
                    // scrolled back where they are.
                    if (fragment.isAtLatest()) {
                        // 如果在最底部，就滚动到最新位置
                        fragment.scrollToLatest()
                    }
                }
                is FragmentCallback.SessionMessage -> {
                    val fragment = type.fragment as MessageSessionFragment
                    // Any command other than systemMessage lands here, but only singleMessage is
                    // acted on, and only in a system-message session view or from a stranger.
                    if (message.command != "systemMessage") {
                        // 单聊消息对话记录
                        if (message.command == "singleMessage" && (fragment.isSystemMessageSession() || message.isStranger())) {
                            val sessionEntity = fragment.findSessionPosition(
                                message.sender, message.command
                            )
                                .let { position ->
                                    position.position?.let {
                                        fragment.sessionAllAdapter.data[it]
                                    } ?: run {
                                        position.topPosition?.let {
                                            fragment.sessionTopAdapter.data[it]
                                        }
                                    }
                                }
                            fragment.mViewModel.handleReceiveMessage(
                                message, sessionEntity
                            )
                        }
                    } else {
                        // 系统消息会话记录
                        if (fragment.isSystemMessageSession()) {
                            // 更新固定会话记录
                            val entity = AnalyticsLogger.toSessionEntity(
                                message, null, message.newSessionEntity?.unreadCount, 0L
                            )
                            // A senderId of -1 appends a new top row; any other value replaces the
                            // first top row whose command is systemMessage, and nothing happens if
                            // there is none.
                            when (entity.senderId) {
                                -1L -> {
                                    fragment.sessionTopAdapter.addData(entity)
                                }

                                else -> {
                                    fragment.sessionTopAdapter.let { adapter ->
                                        val index =
                                            adapter.data.indexOfFirst { e -> e.command == "systemMessage" }
                                        if (index != -1) {
                                            adapter.setData(index, entity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
