package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageNotHavaBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

//没有呼叫
class LiveMessageNotHavaItem(adapter: LiveMessageAdapter, binding: LiveMessageNotHavaBinding) :
    AbstractLiveMessageItemHolder<LiveMessageNotHavaBinding>(adapter, binding)
