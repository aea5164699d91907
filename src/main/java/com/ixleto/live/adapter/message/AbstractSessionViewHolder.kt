/*
 * Gives every session row holder a TouchHandler built from the row's context. The handler is
 * attached to the whole item view, with dismiss-on-outside-touch turned off.
 */
package com.ixleto.live.adapter.message

import androidx.viewbinding.ViewBinding
import theme.TouchHandler
import com.ixleto.live.widget.refresh.BaseBindingViewHolder

abstract class AbstractSessionViewHolder<VB : ViewBinding, T>(
    mBinding: VB,
) : BaseBindingViewHolder<VB, T>(mBinding) {

    /**
     * Public so binding code can attach it to more child views, as SessionTopAdapter does for the
     * helper panel.
     */
    val touchHandler = TouchHandler(mBinding.root.context)

    init {
        touchHandler.touchHelper.isDismissOnTouchOutside = false
        touchHandler.attachTouchListener(itemView)
    }
}
