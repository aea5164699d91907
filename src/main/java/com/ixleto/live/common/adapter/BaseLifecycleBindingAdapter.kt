package com.ixleto.live.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.ext.ViewBindingInflater

/**
 * Layout id 0 is never inflated. Item views come from the binding named as the subclass's VB type
 * argument, inflated through ViewBindingInflater; the lifecycle owner (may be null) is attached
 * to each item view before it is bound.
 */
abstract class BaseLifecycleBindingAdapter<T, VB : ViewBinding>(
    lifecycle: LifecycleOwner?,
) : BaseLifecycleAdapter<T, VBViewHolder<VB>> (
    0,
    lifecycle,
) {
    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val binding = ViewBindingInflater.inflate<VB>(this, LayoutInflater.from(parent.context), parent, false)
        return VBViewHolder(binding, binding.root)
    }
}
