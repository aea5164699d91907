package com.ixleto.live.widget.refresh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item view is an empty FrameLayout; the binding and data are set later and are null until then.
 * The holder is the listener of its own async inflation: the inflated view goes into the
 * container, and an item stored in data while inflating is bound then.
 */
abstract class BaseAsyncViewHolder<VB : ViewBinding, T>(context: Context) :
    BaseViewHolder(FrameLayout(context)), AsyncLayoutInflater.OnInflateFinishedListener {
    val container: ViewGroup = itemView as ViewGroup

    var binding: VB? = null

    var data: T? = null

    abstract fun createBinding(view: View): VB

    abstract fun bind(binding: VB, item: T)

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        container.addView(view)
        val inflated = createBinding(view)
        binding = inflated
        data?.let { bind(inflated, it) }
    }
}
