/*
 * Holder for notice-message rows; it only binds AbstractMessageItemHolder to
 * MessageItemNoticeBinding and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemNoticeBinding

class MessageNoticeItemHolder(adapter: MessageAdapter, binding: MessageItemNoticeBinding) :
    AbstractMessageItemHolder<MessageItemNoticeBinding>(adapter, binding)
