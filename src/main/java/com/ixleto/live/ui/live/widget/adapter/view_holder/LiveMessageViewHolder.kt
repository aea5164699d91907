/*
 * Open base over BaseViewHolder that only subclasses construct, each wrapping one view.
 */
package com.ixleto.live.ui.live.widget.adapter.view_holder

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class LiveMessageViewHolder protected constructor(view: View) : BaseViewHolder(view)
