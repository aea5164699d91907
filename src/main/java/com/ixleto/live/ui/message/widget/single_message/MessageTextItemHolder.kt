/*
 * Holder for plain text-message rows; it only binds AbstractMessageItemHolder to
 * MessageItemTextBinding and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemTextBinding

class MessageTextItemHolder(adapter: MessageAdapter, binding: MessageItemTextBinding) :
    AbstractMessageItemHolder<MessageItemTextBinding>(adapter, binding)
