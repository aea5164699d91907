/*
 * Message item holder for the welcome binding; it adds nothing and hands adapter and binding to
 * AbstractLiveMessageItemHolder.
 */
package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageWelcomeBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

class LiveMessageWelcomeItem(adapter: LiveMessageAdapter, binding: LiveMessageWelcomeBinding) :
    AbstractLiveMessageItemHolder<LiveMessageWelcomeBinding>(adapter, binding)
