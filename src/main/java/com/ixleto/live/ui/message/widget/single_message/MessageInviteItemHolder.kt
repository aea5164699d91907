/*
 * Holder for invite-message rows; it only binds AbstractMessageItemHolder to
 * MessageItemInviteBinding and adds nothing else.
 */
package com.ixleto.live.ui.message.widget.single_message

import com.ixleto.live.adapter.MessageAdapter
import com.ixleto.live.databinding.MessageItemInviteBinding

class MessageInviteItemHolder(adapter: MessageAdapter, binding: MessageItemInviteBinding) :
    AbstractMessageItemHolder<MessageItemInviteBinding>(adapter, binding)
