/*
 * Keeps an item's view binding together with its holder, so bind code reaches the views directly.
 */
package com.ixleto.live.common.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding> (
    val binding: VB,
    view: View,
) : BaseViewHolder(view)
