/*
 * Holder for call-message rows; it only binds AbstractMessageItemHolder to MessageItemCallBinding
 * and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemCallBinding

class MessageCallItemHolder(adapter: MessageAdapter, binding: MessageItemCallBinding) :
    AbstractMessageItemHolder<MessageItemCallBinding>(adapter, binding)
