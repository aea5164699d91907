/*
 * Holder for tips-message rows; it only binds AbstractMessageItemHolder to MessageItemTipsBinding
 * and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemTipsBinding

class MessageTipsItemHolder(adapter: MessageAdapter, binding: MessageItemTipsBinding) :
    AbstractMessageItemHolder<MessageItemTipsBinding>(adapter, binding)
