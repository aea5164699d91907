package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageLuckyNumItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

//幸运数字消息
class LiveMessageLuckyNumItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageLuckyNumItemBinding
) : AbstractLiveMessageItemHolder<LiveMessageLuckyNumItemBinding>(adapter, binding)
