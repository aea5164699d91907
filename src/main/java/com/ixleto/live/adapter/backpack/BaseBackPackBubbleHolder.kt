/*
 * Base holder for bubble rows that adds no-op hooks for selection, showing, hiding and binding an
 * untyped item, so subclasses override only the hooks they need.
 */
package com.ixleto.live.adapter.backpack

import androidx.viewbinding.ViewBinding
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

abstract class BaseBackPackBubbleHolder<VB : ViewBinding, T : Any?>(binding: VB) :
    BaseBindingViewHolder<VB, T>(binding) {
    open fun onSelected(selectedPosition: Int) {}

    open fun onShown() {}

    open fun onHidden() {}

    open fun bindItem(item: Any) {}
}
