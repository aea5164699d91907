package com.ixleto.live.widget.refresh

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Item view is an empty FrameLayout; the binding and data are set later and are null until then.
 */
abstract class BaseAsyncViewHolder<VB : ViewBinding, T>(context: Context) :
    BaseViewHolder(FrameLayout(context)) {
    val container: ViewGroup = itemView as ViewGroup

    var binding: ViewBinding? = null

    var data: T? = null
}
