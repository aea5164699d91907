/*
 * Holder for red-packet chat messages, built on the shared live-message holder base.
 */
package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageRedbagItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

/**
 * Adds no members; all behaviour comes from AbstractLiveMessageItemHolder.
 */
class LiveMessageRedBagItem(adapter: LiveMessageAdapter, itemBinding: LiveMessageRedbagItemBinding) :
    AbstractLiveMessageItemHolder<LiveMessageRedbagItemBinding>(adapter, itemBinding)
