package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageNewFollowerBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

//新粉丝消息
class LiveMessageNewFollowerItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageNewFollowerBinding
) : AbstractLiveMessageItemHolder<LiveMessageNewFollowerBinding>(adapter, binding)
