/*
 * Holds two newest-first message lists, one with every message and one with only type 1 messages,
 * each trimmed as it grows. switchList hands one of them to the inherited adapter, resets unread
 * and scroll state, and scrolls to the top.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage

class BaseMessageView : AbstractLiveMessageView {


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //全部消息
    private val allMessages = arrayListOf<SendLiveMessage>()

    //聊天消息
    private val filteredMessages = arrayListOf<SendLiveMessage>()

    override fun addMessage(message: SendLiveMessage) {
        super.addMessage(message)

        // Inserting at index 0 keeps the newest first. Once a list reaches 500 entries, the ten
        // oldest tail entries are removed, so 500 drops to 490.
        allMessages.add(0, message)
        if (allMessages.size >= 500) {
            repeat(10) {
                allMessages.removeAt(allMessages.lastIndex)
            }
        }
        if (message.type == 1) {
            filteredMessages.add(0, message)
            if (filteredMessages.size >= 500) {
                repeat(10) {
                    filteredMessages.removeAt(filteredMessages.lastIndex)
                }
            }
        }
    }

    fun switchList(type: Int) {
        mPublicType = type
        // Type 1 selects the full list; any other value selects the type 1 subset.
        if (type == 1) {
            mAdapter.setList(allMessages)
        } else {
            mAdapter.setList(filteredMessages)
        }
        updateNotLookCount(false)
        userScrolledUp = false
        scrollToTop()
    }
}
