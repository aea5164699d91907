/*
 * Empty-state layout with one action button, whose taps reach the caller through setClickListener.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixleto.live.databinding.WidgetItemDressUpEmptyBinding
import ui.setOnSingleClick

class DressUpEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    /**
     * Its views are added into this layout during construction.
     */
    val mBinding = WidgetItemDressUpEmptyBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setClickListener(clickListener: () -> Unit) {
        mBinding.go.setOnSingleClick(500) {
            clickListener()
        }
    }
}
