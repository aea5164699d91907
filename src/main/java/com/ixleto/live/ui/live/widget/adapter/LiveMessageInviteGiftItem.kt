package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageInviteGiftItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

//邀请送礼物
class LiveMessageInviteGiftItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageInviteGiftItemBinding
) : AbstractLiveMessageItemHolder<LiveMessageInviteGiftItemBinding>(adapter, binding)
