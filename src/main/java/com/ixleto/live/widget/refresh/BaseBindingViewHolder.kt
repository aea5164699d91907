package com.ixleto.live.widget.refresh

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item view is the binding root; subclasses fill it in bind.
 */
abstract class BaseBindingViewHolder<VB : ViewBinding, T>(
    val mBinding: VB
) : BaseViewHolder(mBinding.root) {

    abstract fun bind(data: T)
}
