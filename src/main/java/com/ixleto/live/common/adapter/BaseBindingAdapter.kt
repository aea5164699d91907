package com.ixleto.live.common.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import binding.ViewBindingHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Layout id 0 is never inflated. Item views come from ViewBindingHelper, resolved from the
 * subclass's class.
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T> : BaseAdapter<T, BaseViewHolder> (
    0,
) {
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewBindingHelper.createViewHolder(javaClass, parent)
    }
}
