/*
 * Holder for gift-message rows; it only binds AbstractMessageItemHolder to MessageItemGiftBinding
 * and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemGiftBinding

class MessageGiftItemHolder(adapter: MessageAdapter, binding: MessageItemGiftBinding) :
    AbstractMessageItemHolder<MessageItemGiftBinding>(adapter, binding)
