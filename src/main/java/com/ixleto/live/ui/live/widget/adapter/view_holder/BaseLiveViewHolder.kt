package com.ixleto.live.ui.live.widget.adapter.view_holder

import androidx.viewbinding.ViewBinding

/**
 * The root of the given binding becomes the item view, and the binding stays reachable through
 * binding.
 */
abstract class BaseLiveViewHolder<VB : ViewBinding, T>(val mBinding: VB) :
    LiveMessageViewHolder(mBinding.root) {
    val binding = mBinding

    /**
     * Items that fill their views from the message override this; the adapter binds the other
     * items itself.
     */
    open fun bind(item: T) {}
}
