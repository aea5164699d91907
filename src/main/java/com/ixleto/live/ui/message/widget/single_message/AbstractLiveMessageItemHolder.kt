/*
 * Base view holder for live-room message rows; it ties a view binding type to SendLiveMessage
 * items through BaseLiveViewHolder and adds no members of its own.
 */
package com.ixleto.live.ui.message.widget.single_message

import androidx.viewbinding.ViewBinding

import com.ixleto.live.adapter.live.LiveMessageAdapter
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.ui.live.widget.adapter.view_holder.BaseLiveViewHolder

abstract class AbstractLiveMessageItemHolder<VB : ViewBinding> constructor(
    mAdapter: LiveMessageAdapter,
    mBinding: VB
) :
    BaseLiveViewHolder<VB, SendLiveMessage>(mBinding)
