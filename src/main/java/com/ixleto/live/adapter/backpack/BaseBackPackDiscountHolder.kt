/*
 * Common holder type that BackPackDiscountAdapter casts to before calling bind; it declares
 * nothing of its own.
 */
package com.ixleto.live.adapter.backpack

import androidx.viewbinding.ViewBinding
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

abstract class BaseBackPackDiscountHolder<VB : ViewBinding, T : Any?>(binding: VB) :
    BaseBindingViewHolder<VB, T>(binding) {

}
