package com.ixleto.live.widget.refresh

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item view is the binding root; subclasses fill it in bind, or their adapter fills it in convert.
 */
abstract class BaseBindingViewHolder<VB : ViewBinding, T>(
    val binding: VB
) : BaseViewHolder(binding.root) {

    open fun bind(data: T) {}
}
