/*
 * Holds a clear-type live message row; it overrides nothing, so all of its behaviour comes from
 * AbstractLiveMessageItemHolder.
 */
package com.ixleto.live.ui.live.widget.adapter

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.databinding.LiveMessageClearItemBinding
import com.ixleto.live.ui.message.widget.single_message.AbstractLiveMessageItemHolder

class LiveMessageClearItem(
    adapter: LiveMessageAdapter,
    binding: LiveMessageClearItemBinding,

    ) :
    AbstractLiveMessageItemHolder<LiveMessageClearItemBinding>(adapter, binding) {

}
