/*
 * Adapter base that gives every bound item view a view-tree lifecycle owner, so views inside an
 * item can observe lifecycle-aware data.
 */
package com.ixleto.live.common.adapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLifecycleAdapter<T, VH : BaseViewHolder> (
    @LayoutRes layoutResId: Int,
    v: LifecycleOwner? = null,
    data: MutableList<T>? = null,
) : BaseAdapter<T, VH> (
    layoutResId,
    data,
) {
    /**
     * Can be changed after construction, and it applies from the next bind. When it is null, no
     * owner is set here.
     */
    var lifecycleOwner: LifecycleOwner? = v

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // The owner is set before super binds, so subclass convert code already sees it.
        lifecycleOwner?.let { holder.itemView.setViewTreeLifecycleOwner(it) }
        super.onBindViewHolder(holder, position)
    }
}
