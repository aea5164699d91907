package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageInviteFollowItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

//邀请关注
class LiveMessageInviteFollowerItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageInviteFollowItemBinding
) : AbstractLiveMessageItemHolder<LiveMessageInviteFollowItemBinding>(adapter, binding)
