/*
 * Holder for system text-message rows; it only binds AbstractMessageItemHolder to
 * MessageItemSystemTextBinding and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemSystemTextBinding

class MessageSystemTextItemHolder(adapter: MessageAdapter, binding: MessageItemSystemTextBinding) :
    AbstractMessageItemHolder<MessageItemSystemTextBinding>(adapter, binding)
