/*
 * Keeps two newest-first backing lists beside the adapter: every accepted message goes into
 * allMessages, and public-screen messages of type 1 or 46 also go into publicScreenMessages.
 * handleMessage decides whether a message is accepted and how, addMessageInternal passes it to the
 * base view and updates both lists, and switchPublicType changes which list the adapter shows.
 */
package com.ixleto.live.ui.live.widget.message

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.PublicScreenPayloadBean
import com.tencent.mmkv.MMKV

class LiveChatView(context: Context, attributeSet: AttributeSet) : BaseLiveChatView(context,  attributeSet) {

    private val allMessages = arrayListOf<SendLiveMessage>()
    private val publicScreenMessages = arrayListOf<SendLiveMessage>()

    fun getAllMessageList(): List<SendLiveMessage> {
        return allMessages
    }

    override fun handleMessage(message: SendLiveMessage) {
        if (message.type == 1) {//公屏消息
            val payload = message.payload
            val bean = (if (payload is PublicScreenPayloadBean) payload else null)?.isWelcomeSpeech
            // A null flag or any value other than 1 counts as an ordinary public-screen message.
            if (bean == null || bean != 1) { //非入场欢迎语
                addMessageInternal(message, false)
            } else { //入场欢迎语，按开关决定是否显示
                // Stored per user in the "userId" MMKV store, with true as the default, so welcome
                // speeches show until the flag is set to false.
                if (MMKV.mmkvWithID("userId").decodeBool("welcomeClose${UserSession.getUserId2()}", true)) {
                    addMessageInternal(message, true)
                }
            }
        } else {
            addMessageInternal(message, false)
        }
    }

    fun addMessageInternal(message: SendLiveMessage, showNotLookHint: Boolean) {
        super.handleMessage(message)
        allMessages.add(0, message)
        // Index 0 holds the newest message, so removing from the end drops the oldest: on reaching
        // 500 items, 10 are removed, leaving 490.
        if (allMessages.size >= 500) {
            repeat(10) {
                allMessages.removeAt(allMessages.size - 1)
            }
        }
        if (message.type == 1 || message.type == 46) {//公屏消息
            // Welcome speeches (showNotLookHint true) go only into allMessages and never into the
            // public-screen list.
            if (!showNotLookHint) {
                publicScreenMessages.add(0, message)
                if (publicScreenMessages.size >= 500) {
                    repeat(10) {
                        publicScreenMessages.removeAt(publicScreenMessages.size - 1)
                    }
                }
            }
        }
    }

    fun switchPublicType(type: Int) {
        mPublicType = type
        if (type == 1) {
            mAdapter.setList(allMessages)
        } else {
            mAdapter.setList(publicScreenMessages)
        }
        // Hides the not-looked hint and clears scrolledAway before scrolling to the newest item of
        // the new list.
        showNotLookHint(false, false)
        scrolledAway = false
        scrollToLatest()
    }

    fun resetMessages(hintMessage: SendLiveMessage?) {
        // The adapter is emptied first, then the hint is added, and both backing lists are reset
        // to contain just the hint, or nothing when it is null.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        if (hintMessage != null) {
            mAdapter.addData(hintMessage)
        }
        allMessages.clear()
        publicScreenMessages.clear()
        if (hintMessage != null) {
            allMessages.add(hintMessage)
            publicScreenMessages.add(hintMessage)
        }
    }

    fun removeMessageById(messageId: String) {
        // The index comes from allMessages and is also used on the adapter, so the adapter is
        // changed only while type 1 (the full list) is shown; publicScreenMessages is not changed.
        val index = getAllMessageList().indexOfFirst { it.msgId == messageId }
        if (index >= 0) {
            allMessages.removeAt(index)
            if (mPublicType == 1) {
                mAdapter.removeAt(index)
            }
        }
    }
}
