/*
 * Pushes the state of a message being sent to each callback registered in
 * ImMessageManager.sendDispatcher; callbacks of any other type are skipped by the when. A
 * single-chat fragment showing the same recipient either has its row with the same msgId replaced,
 * or gets the entity inserted at the top. A session-list fragment has the recipient's session row
 * rewritten or handed to its view model, or removed, depending on isSystemMessageSession().
 */
package com.ixleto.live.im.manager

import com.ixleto.live.im.db.entity.MessageEntity
import com.ixleto.live.ui.message.fragment.FragmentStateCallback
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.MessageSingleFragment
import com.ixleto.live.ui.message.fragment.SessionPosition
import com.ixleto.live.im.sfs.bean.chat.SingleMessage

/**
 * 发送消息
 */
class DispatchSendMessageAction(private val entity: MessageEntity) {
    fun run() {
        val state = entity.state
        // 根据消息发送状态更新UI
        ImMessageManager.sendDispatcher.getValues().forEach { type ->
            when (type) {
                is FragmentStateCallback.SingleMessage -> {
                    val fragment = type.fragment as MessageSingleFragment
                    // return@forEach only skips this callback, so a fragment for another peer is
                    // left untouched while later callbacks still run.
                    if (entity.recipient != fragment.getOtherId()) return@forEach
                    // indexOfLast by msgId finds a copy already shown, so a later state change
                    // replaces it instead of adding a duplicate; rows that are not MessageEntity
                    // map to null and never match.
                    val position =
                        fragment.adapter.data.indexOfLast { (it as? MessageEntity)?.msgId == entity.msgId }
                    if (position != -1) {
                        // 已添加记录，更新发送状态
                        fragment.adapter.setData(position, entity)
                    } else {
                        // 发送消息，更新消息列表
                        fragment.adapter.addData(0, entity)
                        fragment.scrollToLatest()
                    }
                }
                is FragmentStateCallback.SessionMessage -> {
                    val fragment = type.fragment as MessageSessionFragment
                    // 发送消息会话记录
                    val index = fragment.sessionAllAdapter.data.indexOfLast { rs ->
                        // recipient是对方Id
                        rs.command == entity.command && rs.otherId == entity.recipient
                    }
                    // Only a system-message session view rewrites or creates rows; otherwise the
                    // matching row, if any, is just removed.
                    if (fragment.isSystemMessageSession()) {
                        fragment.onStrangerUserChanged(entity.otherId)
                        // With no existing row, the entity goes to the view model instead of the
                        // adapter.
                        if (index == -1) {
                            fragment.mViewModel.handleSendMessage(entity)
                        } else {
                            val s = fragment.sessionAllAdapter.data[index]
                            // 用发送的消息更新会话记录
                            val createSession = s.copy(
                                senderId = entity.sender,
                                type = entity.type,
                                content = entity.content,
                                timestamp = entity.timestamp,
                                seqId = entity.seqId,
                                ext = entity.ext,
                                payload = entity.payload,
                                userJson = s.userJson
                            )
                            // updateUserBasic(null) runs before the check, so isUserEmpty sees the
                            // copy after that call; a still-empty copy takes the view model path,
                            // as if no row existed.
                            createSession.updateUserBasic(null)
                            if (createSession.isUserEmpty()) {
                                // 没有用户数据，交给ViewModel处理
                                fragment.mViewModel.handleSendMessage(entity)
                            } else {
                                fragment.applySessionUpdate(
                                    SessionPosition.message(index),
                                    createSession
                                )
                            }
                        }
                    } else {
                        if (index != -1) {
                            // 删除会话记录
                            fragment.sessionAllAdapter.removeAt(index)
                        }
                    }
                }
            }
        }
    }
}
