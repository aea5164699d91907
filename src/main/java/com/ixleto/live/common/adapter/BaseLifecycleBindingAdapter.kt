package com.ixleto.live.common.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import binding.ViewBindingHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.ui.honor.RichCharmHonorFragment

/**
 * Layout id 0 is never inflated because views come from ViewBindingHelper. The lifecycle owner is
 * required here.
 */
abstract class BaseLifecycleBindingAdapter<VB : ViewBinding, T>(
    lifecycle: RichCharmHonorFragment,
) : BaseLifecycleAdapter<T, BaseViewHolder> (
    0,
    lifecycle,
) {
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ViewBindingHelper.createViewHolder(javaClass, parent)
    }
}
