/*
 * Message item holder for the invite-seat binding; it adds nothing and passes adapter and binding
 * to AbstractLiveMessageItemHolder.
 */
package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageInviteSeatItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

class LiveMessageUpSeatItem(adapter: LiveMessageAdapter, binding: LiveMessageInviteSeatItemBinding) :
    AbstractLiveMessageItemHolder<LiveMessageInviteSeatItemBinding>(adapter, binding)
