/*
 * Base holder for commodity rows with empty selection, showing and hiding hooks that subclasses
 * may override.
 */
package com.ixleto.live.adapter.backpack

import androidx.viewbinding.ViewBinding
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

abstract class BaseCommodityHolder<VB : ViewBinding, T : Any?>(binding: VB) :
    BaseBindingViewHolder<VB, T>(binding) {

    open fun onSelected(selectedPosition: Int) {}

    open fun onShown() {}

    open fun onHidden() {}
}
